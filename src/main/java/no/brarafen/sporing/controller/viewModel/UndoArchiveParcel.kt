/*
 * Restores an archived parcel through ParcelManager and returns the result wrapper directly to the
 * suspending caller, with no callback.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

/**
 * There is no withContext here, so the manager call runs on whichever dispatcher the caller uses.
 */
suspend fun ParcelViewModel.undoArchiveParcel(
    parcelNumber: String,
): DataWrapper<ParcelListItem> = ParcelManager.undoArchiveParcel(context, parcelNumber)
