/*
 * Shared bar settings: a fixed 8 dp height, a progress colour picked from the Material colour
 * scheme by parcel status, and a check for progress below full.
 */
package parcel.progressbar;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import no.brarafen.sporing.controller.model.parcel.ParcelStatus;

public final class ParcelProgressBarColors {
    public static final ParcelProgressBarColors INSTANCE = new ParcelProgressBarColors();
    private static final float barHeight;

    private ParcelProgressBarColors() {
    }

    static {
        barHeight = Dp.p((float) 8);
    }

    /**
     * UNKNOWN gets scheme colour n(), and every other status, null included, gets F(). Each branch
     * sits in its own replaceable group with a distinct key, so switching status swaps groups
     * instead of mixing slots.
     */
    public final long getProgressColor(ParcelStatus parcelStatus, Composer composer, int i) {
        long j;
        composer.startReplaceableGroup(1908982783);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1908982783, i, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.parcelProgressBar.ParcelProgressBar.getParcelProgressBarColor (ParcelProgressBar.kt:26)");
        }
        if (parcelStatus == ParcelStatus.UNKNOWN) {
            composer.startReplaceableGroup(-305454956);
            j = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).n();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-305454908);
            j = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).F();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return j;
    }

    public final float getBarHeight() {
        return barHeight;
    }

    /**
     * Strictly below 1: 0.99 is partial, while 1.0 and anything above are not.
     */
    public final boolean isPartial(float f) {
        return f < ((float) 1);
    }
}
