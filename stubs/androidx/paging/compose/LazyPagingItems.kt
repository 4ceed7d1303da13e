// Stand-in for androidx.paging:paging-compose (LazyPagingItems, collectAsLazyPagingItems, itemKey) on
// the Compose stand-in: the real paging-common presenter collects the PagingData, and each page
// update or load-state change is written to state, so the compositions that read the items recompose.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Stable
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) { updateItemSnapshotList() }
    }

    var itemSnapshotList by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    private fun updateItemSnapshotList() { itemSnapshotList = presenter.snapshot() }

    /** The item at [index], telling the presenter it was read so it loads further pages. */
    operator fun get(index: Int): T? { presenter[index]; return itemSnapshotList[index] }

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = InitialLoadStates.refresh, prepend = InitialLoadStates.prepend,
            append = InitialLoadStates.append, source = InitialLoadStates,
        )
    )
        private set

    suspend fun collectLoadState() { presenter.loadStateFlow.filterNotNull().collect { loadState = it } }

    suspend fun collectPagingData() { flow.collectLatest { presenter.collectFrom(it) } }

}

private val IncompleteLoadState = LoadState.NotLoading(false)
private val InitialLoadStates = LoadStates(LoadState.Loading, IncompleteLoadState, IncompleteLoadState)

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> {
    val lazyPagingItems = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) lazyPagingItems.collectPagingData()
        else withContext(context) { lazyPagingItems.collectPagingData() }
    }
    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) lazyPagingItems.collectLoadState()
        else withContext(context) { lazyPagingItems.collectLoadState() }
    }
    return lazyPagingItems
}

/** A key for each index of the list: the caller's key of the item, or the index where none is loaded. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    if (key == null) index else {
        val item = itemSnapshotList.getOrNull(index)
        if (item == null) index else key(item)
    }
}

