// Renamed name of androidx.compose.foundation.lazy.LazyListStateKt (Compose foundation) that the Java files call.
package Z;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

public final class A_2 {
    /** rememberLazyListState$default. */
    public static LazyListState c(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int changed, int mask) {
        return androidx.compose.foundation.lazy.LazyDslKt.rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, changed, mask);
    }
}
