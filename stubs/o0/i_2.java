// Stand-in facade for Jetpack Compose runtime ComposablesKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

import androidx.compose.runtime.Composer;

public final class i_2 {
    private i_2() {}
    public static int a(Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.a(composer, changed); }
    public static void c() { androidx.compose.runtime.ComposablesKt.c(); }
}
