// Stand-in facade for Jetpack Compose ui.res PainterResources_androidKt under the renamed name that the project's Java files call.
package Y0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    private c_2() {}
    public static Painter d(int id, Composer composer, int changed) { return PainterResources_androidKt.d(id, composer, changed); }
}
