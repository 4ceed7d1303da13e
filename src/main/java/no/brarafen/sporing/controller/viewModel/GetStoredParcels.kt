package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

// Loads on the IO dispatcher, then delivers the result on the caller's context.
suspend fun ParcelViewModel.getStoredParcels(
    callback: (DataWrapper<List<ParcelListItem>>) -> Unit,
    trackingNumber: String,
) = callback(withContext(Dispatchers.IO) {
    // The callback runs only after this returns; if it throws, the callback is never called.
    getStoredParcelsInBackground(trackingNumber)
})
