/*
 * Builds a ParcelListData for one query. It starts discount flags, open customs taxes, PIB parcels
 * and the profile concurrently, then queries cached parcels with forced sorting. Any thrown
 * exception, including a failed parcel query, becomes a failed Result.
 */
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
     * coroutineScope cancels the remaining children when one fails and rethrows, and runCatching
     * then captures it.
     */
    suspend fun load(): Result<ParcelListData> = runCatching {
        coroutineScope {

            // All parts are loaded concurrently and awaited afterwards
            val discountDeferred = async {
                DiscountCodeFlowBuilder(query, context)
            }

            val taxDeferred = async {
                CustomsTaxFlowBuilder.build(query, context)
            }

            val pibDeferred = async {
                PibParcelsLoader(context).load()
            }

            val profileDeferred = async {
                CacheModeLoader(context, query).load()
            }

            // All four jobs have already started, so the await order does not slow anything; each
            // await rethrows its child's exception.
            val discountCodeFlags = discountDeferred.await()
            val profile = profileDeferred.await()
            val hasAnyOpenCustomsTaxes = taxDeferred.await()
            val pibParcels = pibDeferred.await()

            // Sorting is always forced on, and the current search results replace the search held
            // in the stored query.
            val effectiveQuery = query.params.dbQuery.copy(
                sortParcels = true,
                search = query.search
            )

            // getOrThrow turns a failed parcel query into an exception, so the load fails instead
            // of returning partial data.
            ParcelListData(
                parcelDataList = ParcelCacheSync.queryParcels(context, effectiveQuery).getOrThrow(),
                profile = profile,
                discountCodesData = discountCodeFlags,
                searchResults = query.search,
                hasAnyOpenCustomsTaxes = hasAnyOpenCustomsTaxes,
                seldaVexParcels = pibParcels
            )
        }
    }
}
