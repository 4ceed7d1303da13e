/*
 * Enum of two parcel delivery kinds: home pickup or store pickup.
 */
package no.brarafen.sporing.controller.model.send

enum class ParcelDeliveryType {
    HOME_PICKUP,
    STORE_PICKUP
}
