package no.brarafen.sporing.controller.model.send

/**
 * Info about a postal code, if exists.
 */
data class PostalCodeInfo(
    val postalCode: String,
    val city: String?,
    val status: PostalCodeStatus
)
