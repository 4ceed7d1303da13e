/*
 * Maps home pickup to the with-pickup order type and store pickup to the without-pickup type.
 */
@file:JvmName("QuabeRaApiPayloadKt")

package no.brarafen.sporing.controller.model.sende

fun ParcelDeliveryType.toOrderType(): OrderType = when (this) {
    ParcelDeliveryType.HOME_PICKUP -> OrderType.WITHPICKUP
    ParcelDeliveryType.STORE_PICKUP -> OrderType.WITHOUTPICKUP
}
