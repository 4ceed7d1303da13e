// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.AspectRatioKt): aspect ratio modifiers; each returns its input.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class AspectRatioKt {
    public static Modifier b(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier aspectRatio(Modifier modifier, Object... rest) { return modifier; }
    public static Modifier aspectRatio$default(Modifier modifier, Object... rest) { return modifier; }
}
