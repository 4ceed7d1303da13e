// Stand-in for the renamed facade of Compose's ColorKt (androidx.compose.ui.graphics): j = toArgb.
package G0;

import androidx.compose.ui.graphics.ColorKt;

public final class w0_2 {
    private w0_2() {}

    public static int j(long color) { return ColorKt.j(color); }
}
