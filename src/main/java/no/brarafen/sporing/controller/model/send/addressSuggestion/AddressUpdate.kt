/*
 * Holds an address change whose parts may each be null; the SuggestedAddress constructor copies
 * its streetSuggestion, postal code and city.
 */
package no.brarafen.sporing.controller.model.send.addressSuggestion

data class AddressUpdate(
    val street: String? = null,
    val postalCode: String? = null,
    val city: String? = null
) {

    constructor(suggestedAddress: SuggestedAddress) : this(
        street = suggestedAddress.streetSuggestion,
        postalCode = suggestedAddress.postalCode,
        city = suggestedAddress.city
    )
}
