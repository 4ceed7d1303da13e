/*
 * Holds one shared PaddingValues, built once with 48 dp as its fourth value, which
 * TitleAndMessageView and TitleAndTextView use when their padding argument is omitted.
 */
package app.ui.parcel;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.Dp;

public final class ScreenPadding {
    public static final ScreenPadding INSTANCE = new ScreenPadding();
    private static final PaddingValues bottomPadding = PaddingKt.e(0.0f, 0.0f, 0.0f, Dp.p(48), 7, null);

    private ScreenPadding() {
    }

    public final PaddingValues getBottomPadding() {
        return bottomPadding;
    }
}
