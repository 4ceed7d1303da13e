/*
 * Builds parcel list data for a query on the IO dispatcher and passes the wrapped result to the
 * callback afterwards.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.ParcelListData
import no.brarafen.sporing.controller.model.ParcelListQuery

internal class GetParcelsData(
    private val callback: (DataWrapper<ParcelListData>) -> Unit,
    private val model: ParcelViewModel,
    private val query: ParcelListQuery
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            // Passes the withContext scope, so any coroutines launched on it must finish before
            // withContext returns.
            GetParcelsDataBlock(model, query).run(this)
        }
        callback(result)
    }
}
