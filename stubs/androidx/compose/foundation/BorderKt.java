// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.BorderKt): borders draw
// nothing, so each returns its input.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public class BorderKt {
    public static Modifier f(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier border(Modifier modifier, Object... rest) { return modifier; }
}
