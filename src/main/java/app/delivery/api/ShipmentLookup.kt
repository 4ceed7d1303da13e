/*
 * Fetches address suggestions from AddressSuggestionApi and returns the bodyOrThrow value.
 */
package app.delivery.api

import android.content.Context
import controller.extensions.bodyOrThrow
import api.AddressSuggestionApi

class ShipmentLookup {

    companion object {
        /**
         * countryCode is lowercased, so "NO" and "no" send the same value, and it is passed first,
         * before searchString.
         */
        suspend fun search(
            context: Context,
            searchString: String,
            postalCode: String,
            countryCode: String
        ) =
            AddressSuggestionApi.create(context)
                .suggestAddresses(
                    countryCode.lowercase(),
                    searchString,
                    postalCode
                ).bodyOrThrow()
    }
}
