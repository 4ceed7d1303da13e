// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.CanvasKt): nothing is drawn.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public class CanvasKt {
    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) { FoundationKt.Canvas(modifier, onDraw, composer, changed); }
}
