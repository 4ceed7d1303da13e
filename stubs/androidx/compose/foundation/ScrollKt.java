// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.ScrollKt): the scroll state
// is remembered; scrolling modifiers return their input. c = rememberScrollState$default,
// f = verticalScroll$default, b = horizontalScroll$default.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class ScrollKt {
    public static ScrollState c(int initial, Composer composer, int changed, int mask) { return FoundationKt.rememberScrollState(initial, composer, changed, mask); }
    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int mask) { return c(initial, composer, changed, mask); }
    public static Modifier b(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier f(Modifier modifier, Object... rest) { return modifier; }
    /**
     * Returns the modifier unchanged, unlike Compose, where verticalScroll adds drag and fling
     * scrolling and lets the content be taller than its bounds.
     */
    public static Modifier verticalScroll(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier verticalScroll$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier horizontalScroll(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier horizontalScroll$default(Modifier modifier, Object... rest) { return modifier; }
}
