// Stand-in for the renamed facade of Compose's AndroidPath_androidKt (androidx.compose.ui.graphics): a = Path().
package G0;

import androidx.compose.ui.graphics.Path;

public final class X_2 {
    public static Path a() { return new Path(); }
}
