// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.BoxKt): an empty Box, and the measure policy a lowered
// Box sets on its node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public class BoxKt {
    public static void Box(Modifier modifier, Composer composer, int changed) { LayoutsKt.Box(modifier, composer, changed); }
    public static void a(Modifier modifier, Composer composer, int changed) { LayoutsKt.Box(modifier, composer, changed); }
    public static MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) { return KindPolicy.Box; }
    public static MeasurePolicy g(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) { return KindPolicy.Box; }
}
