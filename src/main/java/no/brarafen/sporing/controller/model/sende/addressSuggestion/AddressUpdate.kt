/*
 * Holds an optional street, postal code and city for an address change, and can be filled directly
 * from a suggestion.
 */
package no.brarafen.sporing.controller.model.sende.addressSuggestion

data class AddressUpdate(
    val street: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
) {
    constructor(suggestedAddress: SuggestedAddress) : this(
        street = suggestedAddress.streetSuggestion,
        postalCode = suggestedAddress.postalCode,
        city = suggestedAddress.city,
    )
}
