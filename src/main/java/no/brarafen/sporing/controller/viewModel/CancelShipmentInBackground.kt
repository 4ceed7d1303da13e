/*
 * Hands the parcel to ParcelManager.cancelShipment with the view model's context and returns its
 * wrapped ParcelListItem; no dispatcher switch happens here.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

suspend fun ParcelViewModel.cancelShipmentInBackground(parcel: ParcelListItem): DataWrapper<ParcelListItem> =
    ParcelManager.cancelShipment(context, parcel)
