/*
 * Enumerates transport kinds, with UNKNOWN as its own constant.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class TransportType {
    POSTEN,
    GLOW,
    UNKNOWN
}
