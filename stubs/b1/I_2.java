// Stand-in for the renamed facade of Compose's TextMeasurerHelperKt (androidx.compose.ui.text): a = rememberTextMeasurer$default.
package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerKt;

public final class I_2 {
    private I_2() {}

    public static TextMeasurer a(int cacheSize, Composer composer, int changed, int mask) {
        return TextMeasurerKt.rememberTextMeasurer(cacheSize, composer, changed, mask);
    }
}
