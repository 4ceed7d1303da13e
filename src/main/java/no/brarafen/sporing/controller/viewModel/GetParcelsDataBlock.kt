/*
 * Delegates parcel list loading for a query to ParcelListManager, running it on the coroutine
 * scope the caller supplies.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.CoroutineScope

import no.brarafen.sporing.controller.manager.ParcelListManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.ParcelListData
import no.brarafen.sporing.controller.model.ParcelListQuery

internal class GetParcelsDataBlock(
    private val model: ParcelViewModel,
    private val query: ParcelListQuery,
) {
    suspend fun run(scope: CoroutineScope): DataWrapper<ParcelListData> {
        // with brings ParcelListManager into scope so its getParcelListData extension on
        // CoroutineScope can be called on scope.
        return with(ParcelListManager) { scope.getParcelListData(model.context, query) }
    }
}
