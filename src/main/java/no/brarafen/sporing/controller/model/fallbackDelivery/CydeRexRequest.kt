/*
 * Builds a flat request value from a FallbackDelivery, keeping house type, floor and description
 * only when the delivery is a bag-on-door one.
 */
package no.brarafen.sporing.controller.model.fallbackDelivery

import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType

data class CydeRexRequest(
    val deliveryType: FallbackDeliveryType,
    val houseType: HouseType?,
    val floor: String?,
    val description: String?
) {
    /**
     * Any other subtype leaves all three null. Floor survives only when houseType reports
     * isFloorRequired true, so a null house type also drops it. A blank description such as "  "
     * becomes null.
     */
    constructor(fallbackDelivery: FallbackDelivery) : this(
        deliveryType = fallbackDelivery.type,
        houseType = (fallbackDelivery as? FallbackBagOnDoorDelivery)?.houseType,
        floor = (fallbackDelivery as? FallbackBagOnDoorDelivery)
                ?.takeIf { it.houseType?.isFloorRequired == true }
                ?.floor,
        description = (fallbackDelivery as? FallbackBagOnDoorDelivery)
                ?.description
                ?.takeIf { it.isNotBlank() }
    )
}
