package no.brarafen.sporing.controller.model.sende

/**
 * QuabeRaOrder parcels these by name, so renaming one breaks valueOf when it is read back.
 */
enum class ParcelDeliveryType {
    HOME_PICKUP,
    STORE_PICKUP,
}
