// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.SizeKt): size modifiers under the short names the Java
// files call; nothing is measured, so each returns its input.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class SizeKt {
    public static Modifier B(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier d(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier e(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier f(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier g(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier h(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier i(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier j(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier k(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier p(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier q(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier s(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier t(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier v(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier x(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier z(Modifier modifier, Object... rest) { return modifier; }
    /**
     * No size is set: Compose's height, width and size make the content take that size as far as
     * the incoming constraints allow.
     */
    public static Modifier height(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier width(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier size(Modifier modifier, Object... rest) { return modifier; }
    /**
     * Nothing is filled: in Compose fillMaxWidth stretches the content to the given fraction of
     * the maximum width available.
     */
    public static Modifier fillMaxWidth(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier fillMaxWidth$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier fillMaxSize$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier fillMaxHeight$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier wrapContentSize$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier wrapContentWidth$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier wrapContentHeight$default(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier m55size3ABfNKs(Modifier modifier, Object... rest) { return modifier; }
}
