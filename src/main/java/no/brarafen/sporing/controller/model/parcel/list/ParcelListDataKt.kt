/*
 * Compose helpers that collect a ParcelListData's paged flow into LazyPagingItems and lay them out
 * as lazy list items.
 */
@file:JvmName("ParcelListDataKt")

package no.brarafen.sporing.controller.model.parcel.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.flowOf
import no.brarafen.sporing.controller.model.parcel.ParcelData

@Composable
fun getLazyPagingParcelData(data: ParcelListData?): LazyPagingItems<ParcelData> {
    // Null data falls back to an empty paging flow, so callers always get items to bind.
    return (data?.parcelDataList ?: flowOf(PagingData.empty())).collectAsLazyPagingItems()
}

/**
 * Items are keyed by parcel number, so numbers must be unique among loaded items because Compose
 * rejects duplicate keys.
 */
fun LazyListScope.lazyItems(
    list: LazyPagingItems<ParcelData>,
    itemContent: @Composable LazyItemScope.(ParcelData, Int) -> Unit,
) = items(list.itemCount, list.itemKey { it.parcel.parcelNumber }) { index ->
    val data = list[index]
    // Items not yet loaded are null and render nothing.
    data?.let { itemContent(it, index) }
}
