// Stand-in facade for Jetpack Compose runtime SkippableUpdater (box-impl a, constructor-impl b) under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

public final class R0_2 {
    private R0_2() {}
    public static SkippableUpdater a(Composer composer) { return SkippableUpdater.box(composer); }
    public static Composer b(Composer composer) { return composer; }
}
