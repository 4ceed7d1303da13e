/*
 * Wraps a single token string as an immutable value.
 */
package no.brarafen.sporing.controller.model.parcellocker

data class ParcelLockerToken(
    val token: String
)
