/*
 * Lists the two delivery kinds, HOME_PICKUP and STORE_PICKUP, as enum constants.
 */
package no.brarafen.sporing.controller.model

enum class ParcelDeliveryType {
    HOME_PICKUP,
    STORE_PICKUP
}
