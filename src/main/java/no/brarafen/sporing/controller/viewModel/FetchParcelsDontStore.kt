/*
 * Runs FetchParcelsDontStoreBlock's work for one tracking number on the IO dispatcher, then
 * delivers the result to the callback.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

internal class FetchParcelsDontStore(
    private val callback: (DataWrapper<List<ParcelListItem>>) -> Unit,
    private val model: ParcelViewModel,
    private val trackingNumber: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            FetchParcelsDontStoreBlock(model, trackingNumber).run()
        }
        // If the block throws, withContext rethrows it here and the callback is never invoked.
        callback(result)
    }
}
