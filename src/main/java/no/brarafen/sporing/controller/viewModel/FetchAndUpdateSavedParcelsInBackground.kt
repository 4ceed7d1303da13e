/*
 * Asks ParcelManager.fetchAndUpdateSavedParcels, with one tracking number and the view model's
 * context, for a DataWrapper holding a list of ParcelListItem; it switches no dispatcher itself.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

suspend fun ParcelViewModel.fetchAndUpdateSavedParcelsInBackground(trackingNumber: String): DataWrapper<List<ParcelListItem>> =
    ParcelManager.fetchAndUpdateSavedParcels(context, trackingNumber)
