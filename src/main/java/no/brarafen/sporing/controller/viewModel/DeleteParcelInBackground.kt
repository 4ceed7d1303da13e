/*
 * Forwards deletion of one parcel number to ParcelManager.deleteParcel; the caller chooses the
 * dispatcher it runs on.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper

suspend fun ParcelViewModel.deleteParcelInBackground(parcelNumber: String): DataWrapper<Boolean> =
    ParcelManager.deleteParcel(context, parcelNumber)
