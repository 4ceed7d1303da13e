/*
 * Forwards archiving of one parcel number to ParcelManager with the view model's context; it
 * switches no dispatcher, so archiveParcelAndReport moves it onto IO.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper

suspend fun ParcelViewModel.archiveParcelInBackground(parcelNumber: String): DataWrapper<Boolean> =
    ParcelManager.archiveParcel(context, parcelNumber)
