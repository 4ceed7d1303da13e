// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.IntrinsicKt): intrinsic size modifiers; each returns its input.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class IntrinsicKt {
    public static Modifier a(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier c(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier height(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier width(Modifier modifier, Object... rest) { return modifier; }
}
