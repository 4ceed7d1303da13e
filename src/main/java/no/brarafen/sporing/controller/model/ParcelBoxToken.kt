/*
 * Holds a single token string for the parcel box.
 */
package no.brarafen.sporing.controller.model

data class ParcelBoxToken(
    val token: String
)
