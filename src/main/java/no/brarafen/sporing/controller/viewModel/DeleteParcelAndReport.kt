/*
 * Runs deleteParcelInBackground on Dispatchers.IO, then passes its DataWrapper<Boolean> result to
 * the callback.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.DataWrapper

suspend fun ParcelViewModel.deleteParcelAndReport(
    parcelNumber: String,
    callback: (DataWrapper<Boolean>) -> Unit
) {
    val result = withContext(Dispatchers.IO) {
        deleteParcelInBackground(parcelNumber)
    }

    // This runs after withContext resumes, so the callback runs on the caller's dispatcher, not on
    // IO.
    callback(result)
}
