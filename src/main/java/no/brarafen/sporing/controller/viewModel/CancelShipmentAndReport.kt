/*
 * Runs cancelShipmentInBackground on Dispatchers.IO and reports its DataWrapper<ParcelListItem> to
 * the callback.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

suspend fun ParcelViewModel.cancelShipmentAndReport(
    parcel: ParcelListItem,
    callback: (DataWrapper<ParcelListItem>) -> Unit
) {
    val result = withContext(Dispatchers.IO) {
        cancelShipmentInBackground(parcel)
    }

    // This runs once withContext has resumed in the caller's context, so the callback runs on IO
    // only if the caller was already there.
    callback(result)
}
