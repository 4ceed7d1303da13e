/*
 * Extracts the pick-up point of a parcel, or null when none applies.
 */
package app.background

import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

internal object PickUpPointExtractor : (ParcelData) -> PickUpPoint? {
    override fun invoke(parcelData: ParcelData): PickUpPoint? {
        // The safe cast returns null both for non-PibDelivery deliveries and for a null delivery,
        // and pickUpPoint itself may be null.
        val delivery: PibDelivery = parcelData.parcel.delivery as? PibDelivery ?: return null

        return delivery.pickUpPoint
    }
}
