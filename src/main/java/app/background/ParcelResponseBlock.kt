/*
 * Provides a handler for a ParcelsResponse whose invoke does nothing.
 */
package app.background

import no.brarafen.sporing.controller.model.parcel.api.ParcelsResponse

class ParcelResponseBlock {
    suspend operator fun invoke(response: ParcelsResponse) {
    }
}
