/*
 * Request body holding one phone number for a search.
 */
package no.brarafen.sporing.controller.model.sende

data class SearchPhoneNumberPayload(
    val phoneNumber: String
)
