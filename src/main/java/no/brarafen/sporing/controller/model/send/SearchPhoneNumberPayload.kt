package no.brarafen.sporing.controller.model.send

/**
 * Represents a payload for searching by phone number.
 *
 */
data class SearchPhoneNumberPayload(
    /**
     * The phone number.
     */
    val phoneNumber: String
)
