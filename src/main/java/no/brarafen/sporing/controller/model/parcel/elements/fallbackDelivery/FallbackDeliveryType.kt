/*
 * Kinds of fallback delivery, stored in parcels by enum name.
 */
package no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery

enum class FallbackDeliveryType {
    PIB, BAG_ON_DOOR, UNKNOWN
}
