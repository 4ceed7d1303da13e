package controller.extensions;

import androidx.compose.ui.graphics.ColorKt;

public abstract class LongExtensionsKt {
    /**
     * True when the luminance (ColorKt.h) is below 0.5. Exactly 0.5 counts as not below.
     */
    public static final boolean isBelowHalf(long j) {
        return ColorKt.h(j) < 0.5d;
    }

    /**
     * True for a light colour, one whose luminance is not below half: content on it is drawn dark.
     */
    public static final boolean isRegionLight(long j) {
        return !isBelowHalf(j);
    }
}
