package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

internal class FetchAndUpdateSavedParcelsBlock(
    private val model: ParcelViewModel,
    private val trackingNumber: String,
) {
    /**
     * Picks no dispatcher; FetchAndUpdateSavedParcels moves it to IO.
     */
    suspend fun run(): DataWrapper<List<ParcelListItem>> = model.fetchAndUpdateSavedParcelsInBackground(trackingNumber)
}
