// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.BoxKt): an empty Box, and the measure policy a lowered
// Box sets on its node (none: nothing is measured; the type is the caller's MeasurePolicy).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class BoxKt {
    public static void Box(Modifier modifier, Composer composer, int changed) { LayoutsKt.Box(modifier, composer, changed); }
    public static void a(Modifier modifier, Composer composer, int changed) { LayoutsKt.Box(modifier, composer, changed); }
    public static <T> T rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) { return null; }
    public static <T> T g(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) { return null; }
}
