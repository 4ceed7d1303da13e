/*
 * Forwards a tracking number and the view model's context to ParcelManager.fetchParcelsDontStore
 * and returns its wrapped result unchanged, with no dispatcher switch of its own.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

internal class FetchParcelsDontStoreBlock(
    private val model: ParcelViewModel,
    private val trackingNumber: String,
) {
    suspend fun run(): DataWrapper<List<ParcelListItem>> {
        return ParcelManager.fetchParcelsDontStore(model.context, trackingNumber)
    }
}
