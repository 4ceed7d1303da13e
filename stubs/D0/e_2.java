// Stand-in for the renamed facade of Compose's clip modifier (androidx.compose.ui.draw.ClipKt): a = clip.
package D0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class e_2 {
    public static Modifier a(Modifier modifier, Shape shape) { return modifier; }
}
