package app.validation

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails

/** Home pickup needs the pickup details found for the sender's address. */
object PickupDetailsValidator {
    fun validate(deliveryType: ParcelDeliveryType, pickupDetails: QuabeRaPickupDetails?): Int? =
        if (deliveryType == ParcelDeliveryType.HOME_PICKUP && pickupDetails == null) R.string.error_not_valid_for_homedelivery else null
}
