/*
 * Compose helpers: converting a Dp value to pixels with toPx on a value consumed from the
 * composer, and choosing the smaller side of a DpSize while tolerating unspecified sides.
 */
package controller.extensions;

import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

public abstract class DpExtensionsKt {

    public static final float dpToPx(float f, Composer composer, int i) {
        // The start and end of the replaceable group must pair with the same key, and the trace
        // events bracket the work only while tracing is on.
        composer.startReplaceableGroup(-1633693589);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1633693589, i, -1, "com.example.app.controller.extensions.dpToPx (DpExtensions.kt:10)");
        }
        float px = composer.consume(CompositionLocalsKt.g()).toPx(f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return px;
    }

    /**
     * A fully unspecified size gives 0 dp. When width is unspecified the height is returned, and
     * when only height is unspecified the width is returned. Otherwise the smaller side wins, so
     * 40 × 24 dp gives 24 dp.
     */
    public static final float minDimensionOf(long j) {
        if (DpSize.isEqual(j, DpSize.Companion.getUnspecified())) {
            return Dp.of(0);
        }
        if (Dp.isEqual(DpSize.getWidth(j), Dp.Companion.getUnspecified()) || Dp.isEqual(DpSize.getHeight(j), Dp.Companion.getUnspecified())) {
            return !Dp.isEqual(DpSize.getWidth(j), Dp.Companion.getUnspecified()) ? DpSize.getWidth(j) : DpSize.getHeight(j);
        }
        return Dp.of(RangesKt.coerceAtMost(DpSize.getWidth(j), DpSize.getHeight(j)));
    }
}
