// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.OffsetKt): offset modifiers; each returns its input.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class OffsetKt {
    public static Modifier a(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier c(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier offset(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier offset$default(Modifier modifier, Object... rest) { return modifier; }
}
