/*
 * Holds a single token string with data class equality and copying.
 */
package no.brarafen.sporing.controller.model.parcelbox

data class ParcelBoxToken(
    val token: String
)
