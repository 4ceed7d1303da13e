// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.RowKt): the measure policy a lowered Row sets on
// its node. Nothing is measured, so there is no policy (the type is the caller's MeasurePolicy).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public class RowKt {
    public static <T> T rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return null; }
    public static <T> T a(Object arrangement, Object alignment, Composer composer, int changed) { return null; }
}
