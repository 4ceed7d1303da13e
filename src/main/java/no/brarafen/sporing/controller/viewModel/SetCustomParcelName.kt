/*
 * Stores a custom name for a parcel through ParcelManager on the IO dispatcher and passes the
 * returned single-item wrapper to the callback once that work finishes.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

/**
 * The callback runs in the caller's coroutine context, so code launched on the main dispatcher can
 * update views inside it.
 */
suspend fun ParcelViewModel.setCustomParcelName(
    callback: (DataWrapper<ParcelListItem>) -> Unit,
    parcelNumber: String,
    customName: String,
) = callback(withContext(Dispatchers.IO) { ParcelManager.setCustomParcelName(context, parcelNumber, customName) })
