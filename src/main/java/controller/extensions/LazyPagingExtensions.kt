@file:JvmName("LazyPagingExtensions")

package controller.extensions

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The page-level paging items, read once so that every part of the page shares them. */
@Composable
fun <T : Any> collectAsLazyPagingItems(items: LazyPagingItems<T>): LazyPagingItems<T> = items

/** True when the list holds no items and paging reports no error for any of its loads. */
fun isEmptyWithoutError(items: LazyPagingItems<*>): Boolean {
    val state = items.loadState
    return items.itemCount == 0 &&
        state.refresh !is LoadState.Error && state.append !is LoadState.Error && state.prepend !is LoadState.Error
}
