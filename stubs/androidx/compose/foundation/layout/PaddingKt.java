// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.PaddingKt): padding values and padding modifiers under the
// short names the Java files call; nothing is measured, so a modifier returns its input.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class PaddingKt {
    /**
     * Negative values are stored as given; Compose's PaddingValues throws IllegalArgumentException
     * for any negative side.
     */
    public static PaddingValues a(float all) { return PaddingValues.of(all, all, all, all); }
    public static PaddingValues PaddingValues(float all) { return a(all); }
    public static PaddingValues b(float horizontal, float vertical) { return PaddingValues.of(horizontal, vertical, horizontal, vertical); }
    public static PaddingValues PaddingValues(float horizontal, float vertical) { return b(horizontal, vertical); }
    public static PaddingValues c(float horizontal, float vertical, int mask, Object marker) { return b(horizontal, vertical); }
    public static PaddingValues d(float start, float top, float end, float bottom) { return PaddingValues.of(start, top, end, bottom); }
    public static PaddingValues e(float start, float top, float end, float bottom, int mask, Object marker) { return d(start, top, end, bottom); }
    public static Modifier h(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier i(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier j(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier k(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier l(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier m(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier padding(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier padding$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier m46paddingVpY3zN4(Modifier modifier, Object... rest) { return modifier; }
}
