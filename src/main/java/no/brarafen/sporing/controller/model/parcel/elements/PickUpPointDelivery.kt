package no.brarafen.sporing.controller.model.parcel.elements

import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

/** A delivery the recipient collects at a pick-up point, box or locker. */
interface PickUpPointDelivery : Delivery {
    val pickUpPointId: String?
    val deadlineDate: ZonedDateTime?
    val extendDeadlineTo: ZonedDateTime?
    val pickUpPoint: PickUpPoint?

    /** The day the parcel arrived at the pick-up point, where the server gives it. */
    val deliveryDate: ZonedDateTime?
        get() = null
}
