/*
 * Enumerates five constants that have no fields or behaviour of their own.
 */
package no.brarafen.sporing.controller.model.parcel

enum class SupportedByParcel {
    SENDE_QR_CODE,
    GLOW,
    PAKKEBOKS,
    ELECTRIC,
    EARLY_RETURN
}
