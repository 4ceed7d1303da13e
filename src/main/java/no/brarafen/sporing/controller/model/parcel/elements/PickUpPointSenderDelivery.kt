/*
 * Sender delivery contract that also requires a non-null pick-up point and its id.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

interface PickUpPointSenderDelivery : SenderDelivery {
    val pickUpPointId: String
    val pickUpPoint: PickUpPoint
}
