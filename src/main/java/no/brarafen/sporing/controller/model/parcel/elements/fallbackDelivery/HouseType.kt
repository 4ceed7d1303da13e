/*
 * House kinds for bag-on-door delivery. Only APARTMENT needs a floor.
 */
package no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery

enum class HouseType(val isFloorRequired: Boolean) {
    APARTMENT(true), HOUSE(false), UNKNOWN(false)
}
