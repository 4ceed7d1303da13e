// Stand-in for the renamed paging-compose facade s2.c_2 (LazyPagingItemsKt): `b` is
// collectAsLazyPagingItems with its default context.
package s2;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class c_2 {
    private c_2() {}

    public static LazyPagingItems b(Flow flow, CoroutineContext context, Composer composer, int changed, int mask) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, changed & 14, 0);
    }
}
