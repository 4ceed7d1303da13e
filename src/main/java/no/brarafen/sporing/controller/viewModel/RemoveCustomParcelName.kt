/*
 * Clears a parcel's custom name through ParcelManager on the IO dispatcher, then hands the
 * resulting wrapper to the callback in the caller's context.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

/**
 * If the manager call throws, the exception propagates out of withContext and the callback is
 * never invoked.
 */
suspend fun ParcelViewModel.removeCustomParcelName(
    callback: (DataWrapper<ParcelListItem>) -> Unit,
    parcelNumber: String,
) = callback(withContext(Dispatchers.IO) { ParcelManager.removeCustomParcelName(context, parcelNumber) })
