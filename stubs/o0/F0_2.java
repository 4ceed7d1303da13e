// Stand-in facade for Jetpack Compose runtime RecomposeScopeImplKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

public final class F0_2 {
    private F0_2() {}
    public static int a(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
