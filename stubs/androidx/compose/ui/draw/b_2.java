// Stand-in for the renamed facade of Compose's draw modifiers (androidx.compose.ui.draw.DrawModifierKt): c = drawWithCache.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static Modifier c(Modifier modifier, Function1<? super CacheDrawScope, DrawResult> onBuildDrawCache) { return modifier; }
}
