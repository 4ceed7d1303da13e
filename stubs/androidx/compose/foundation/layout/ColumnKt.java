// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.ColumnKt): the measure policy a lowered Column sets on
// its node; it measures nothing and names the kind of node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public class ColumnKt {
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return KindPolicy.Column; }
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) { return KindPolicy.Column; }
}
