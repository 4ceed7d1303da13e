package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

/**
 * Runs on the caller's dispatcher; getStoredParcels moves it to IO.
 */
suspend fun ParcelViewModel.getStoredParcelsInBackground(trackingNumber: String): DataWrapper<List<ParcelListItem>> =
    GetStoredParcelsBlock(this, trackingNumber).run()
