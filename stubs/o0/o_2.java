// Stand-in facade for Jetpack Compose runtime ComposerKt (tracing) under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

public final class o_2 {
    private o_2() {}
    public static boolean I() { return androidx.compose.runtime.ComposerKt.isTraceInProgress(); }
    public static void U(int key, int dirty1, int dirty2, String info) { androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void T() { androidx.compose.runtime.ComposerKt.traceEventEnd(); }
}
