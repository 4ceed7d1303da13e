// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.RowKt): the measure policy a lowered Row sets on
// its node; it measures nothing and names the kind of node.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public class RowKt {
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return KindPolicy.Row; }
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) { return KindPolicy.Row; }
}
