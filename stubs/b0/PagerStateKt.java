// Renamed name of androidx.compose.foundation.pager.PagerStateKt (Compose foundation) that the Java files call.
package b0;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public class PagerStateKt {
    public static PagerState j(int initialPage, float initialPageOffsetFraction, Function0 pageCount, Composer composer, int changed, int mask) {
        return androidx.compose.foundation.pager.PagerStateKt.j(initialPage, initialPageOffsetFraction, pageCount, composer, changed, mask);
    }
}
