// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.ImageKt): an image records
// its description and resource id (see FoundationKt.Image). a = Image(painter), b = Image(bitmap).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public class ImageKt {
    public static void Image(Object painter, String contentDescription, Modifier modifier, Alignment alignment, Object contentScale,
                             float alpha, Object colorFilter, Composer composer, int changed, int mask) {
        FoundationKt.Image((Painter) painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }
    public static void a(Object painter, String contentDescription, Modifier modifier, Alignment alignment, Object contentScale,
                         float alpha, Object colorFilter, Composer composer, int changed, int mask) {
        FoundationKt.Image((Painter) painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }
    public static void b(Object bitmap, String contentDescription, Modifier modifier, Alignment alignment, Object contentScale,
                         float alpha, Object colorFilter, int filterQuality, Composer composer, int changed, int mask) {
        FoundationKt.Image((androidx.compose.ui.graphics.ImageBitmap) bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality, composer, changed, mask);
    }
}
