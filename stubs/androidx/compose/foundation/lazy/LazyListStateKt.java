// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt; hands on to rememberLazyListState, which the stand-in keeps in LazyDslKt.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

public final class LazyListStateKt {
    /** rememberLazyListState$default. */
    public static LazyListState c(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int changed, int mask) {
        return LazyDslKt.rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, changed, mask);
    }
}
