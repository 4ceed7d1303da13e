/*
 * Runs loadUndoArchiveParcel for a parcel number on the IO dispatcher, then passes its wrapped
 * result to the callback on the caller's own coroutine context once the suspending call returns.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

suspend fun undoArchiveParcelInBackground(
    callback: (DataWrapper<ParcelListItem>) -> Unit,
    model: ParcelViewModel,
    parcelNumber: String,
) {
    val loadUndoArchiveParcelResponse = withContext(Dispatchers.IO) {
        loadUndoArchiveParcel(model, parcelNumber)
    }
    callback(loadUndoArchiveParcelResponse)
}
