/*
 * Applies a direction to a consignment through ParcelManager on the IO dispatcher, then passes the
 * resulting list wrapper to the callback.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

/**
 * Suspends the caller until the update finishes; if the calling coroutine is cancelled meanwhile,
 * withContext throws and the callback is skipped.
 */
suspend fun ParcelViewModel.setDirectionOnConsignment(
    callback: (DataWrapper<List<ParcelListItem>>) -> Unit,
    consignmentNumber: String,
    direction: ParcelDirection,
) = callback(withContext(Dispatchers.IO) {
    // Both arguments are passed through unchanged, together with the view model's context.
    ParcelManager.setDirectionOnConsignment(context, consignmentNumber, direction)
})
