package app.background

import android.content.Context
import app.delivery.api.ShipmentLookup
import app.format.AppLogger
import controller.extensions.capitalize
import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress

class AddressSuggestionLoader {
    companion object {
        /**
         * Get address suggestions for [(partialStreetName)] in [(municipality)].
         */
        suspend fun fetchAddressSuggestions(
            context: Context,
            partialStreetName: String,
            municipality: String?
        ): Result<List<SuggestedAddress>> {
            return try {
                Result.success(
                    when {
                        // A blank or whitespace-only query returns an empty success without
                        // calling the lookup.
                        partialStreetName.isBlank() -> {
                            emptyList()
                        }
                        else -> {
                            // A null municipality is sent empty, which filters nothing.
                            val capitalizedMunicipality = municipality?.capitalize()
                            @Suppress("UNCHECKED_CAST")
                            (ShipmentLookup.search(context, partialStreetName, capitalizedMunicipality ?: "", "no").payload as List<SuggestedAddress>).also {
                                AppLogger.logDebug("Got address suggestion: ${it.joinToString("|") { it.suggestion }}")
                            }
                        }
                    }
                )
            } catch (t: Throwable) {
                // Any throwable is logged and returned as a failed Result, never rethrown to the
                // caller.
                AppLogger.logException("Failed to get address suggestions", t)
                Result.failure(t)
            }
        }
    }
}
