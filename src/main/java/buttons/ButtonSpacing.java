/*
 * Shares two fixed padding pairs for buttons through the INSTANCE singleton. Small is 12 dp
 * horizontal by 8 dp vertical, and large is 24 dp horizontal by 16 dp vertical.
 */
package buttons;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.unit.Dp;

public final class ButtonSpacing {
    public static final ButtonSpacing INSTANCE = new ButtonSpacing();
    /**
     * Built once at class load, so every caller gets the same PaddingValues object.
     */
    private static final PaddingValues smallPadding = PaddingKt.PaddingValues(Dp.p(12), Dp.p(8));
    private static final PaddingValues largePadding = PaddingKt.PaddingValues(Dp.p(24), Dp.p(16));

    private ButtonSpacing() {
    }

    public final PaddingValues getLargePadding() {
        return largePadding;
    }

    public final PaddingValues getSmallPadding() {
        return smallPadding;
    }
}
