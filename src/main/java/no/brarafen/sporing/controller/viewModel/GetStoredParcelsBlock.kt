/*
 * Loads stored parcels through ParcelManager.getParcelsFromPreferences, passing the view model's
 * context and an optional tracking number, and returns the wrapped list.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

internal class GetStoredParcelsBlock(
    private val model: ParcelViewModel,
    private val trackingNumber: String?
) {
    suspend fun run(): DataWrapper<List<ParcelListItem>> {
        return ParcelManager.getParcelsFromPreferences(model.context, trackingNumber)
    }
}
