@file:JvmName("QuabeRaApiPayloadKt")

package no.brarafen.sporing.controller.model.send

/**
 * Maps the parcel delivery type to the matching order type.
 */
fun ParcelDeliveryType.toOrderType(): OrderType {
    // With no else branch, a new ParcelDeliveryType fails to compile until it is mapped here.
    return when (this) {
        ParcelDeliveryType.HOME_PICKUP -> OrderType.WITHPICKUP
        ParcelDeliveryType.STORE_PICKUP -> OrderType.WITHOUTPICKUP
    }
}
