/*
 * Fetches address suggestions for a free-text query and wraps the outcome in a Result, so callers
 * check success or failure instead of catching. A blank query returns an empty successful list
 * without calling the lookup. Otherwise the country is capitalized and sent with the query to the
 * shipment lookup, and the suggestions are logged before they are returned.
 */
package app.background

import android.content.Context
import app.delivery.api.ShipmentLookup
import app.format.AppLogger
import controller.extensions.capitalize
import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress

class AddressSuggestionLoader {
    companion object {
        /**
         * Get address suggestions for [(query)] in [(country)].
         */
        suspend fun fetchAddressSuggestions(
            context: Context,
            query: String,
            country: String?
        ): Result<List<SuggestedAddress>> {
            return try {
                Result.success(
                    when {
                        query.isBlank() -> {
                            emptyList()
                        }
                        else -> {
                            // A null country becomes an empty string through orEmpty, so the
                            // lookup always gets a non-null country argument.
                            val capitalizedCountry = country?.capitalize()
                            ShipmentLookup.search(context, query, capitalizedCountry.orEmpty(), "no").also {
                                AppLogger.logDebug("Got address suggestion: ${it.joinToString("|") { it.suggestion }}")
                            }
                        }
                    }
                )
            } catch (t: Throwable) {
                AppLogger.logException("Failed to get address suggestions", t)
                Result.failure(t)
            }
        }
    }
}
