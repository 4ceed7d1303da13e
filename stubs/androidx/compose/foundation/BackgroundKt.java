// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.BackgroundKt): backgrounds
// draw nothing, so each returns its input.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public class BackgroundKt {
    public static Modifier b(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier c(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier d(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier background(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier background$default(Modifier modifier, Object... rest) { return modifier; }
}
