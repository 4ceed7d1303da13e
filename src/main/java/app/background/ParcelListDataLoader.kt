package app.background

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData
import no.brarafen.sporing.controller.model.parcel.list.ParcelListManagerQuery

internal class ParcelListDataLoader(
    private val query: ParcelListManagerQuery,
    private val context: android.content.Context
) {
    /**
     * Any failure in a loader or in the parcel query ends as a failed Result, and coroutineScope
     * cancels the other loads first.
     */
    suspend fun load(): Result<ParcelListData> = runCatching {
        coroutineScope {

            // All parts are loaded concurrently and awaited afterwards
            val discountDeferred = async {
                DiscountCodeFlowBuilder(query, context)
            }

            val taxDeferred = async {
                CustomsTaxFlowBuilder(query, context)
            }

            val pibDeferred = async {
                PibParcelsLoader(context).load()
            }

            val cacheModeDeferred = async {
                CacheModeLoader(context, query).load()
            }

            // The await order does not matter, because a failing child cancels the whole scope as
            // soon as it fails.
            val discountCodeFlags = discountDeferred.await()
            val cacheMode = cacheModeDeferred.await()
            val discountHistoryData = taxDeferred.await()
            val pibParcels = pibDeferred.await()

            // selectAll is always forced on, and the current search text replaces the search held
            // in the stored query.
            val effectiveQuery = query.params.dbQuery.copy(
                selectAll = true,
                searchInput = query.search
            )

            ParcelListData(
                parcelsFlow = ParcelCacheSync.queryParcels(context, effectiveQuery).getOrThrow(),
                cacheMode = cacheMode,
                discountCodeFlags = discountCodeFlags,
                search = query.search,
                discountHistoryData = discountHistoryData,
                pibParcelsData = pibParcels
            )
        }
    }
}
