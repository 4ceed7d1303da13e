/*
 * Pairs a postal code with its optional city and a validation status.
 */
package no.brarafen.sporing.controller.model.sende

data class PostalCodeInfo(
    val postalCode: String,
    val city: String?,
    val status: PostalCodeStatus
)
