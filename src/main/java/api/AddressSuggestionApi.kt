/*
 * Declares the Retrofit endpoint for street-address suggestions in a country, built on the
 * Retrofit instance that NetworkClients.client returns.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressSuggestionApi {
    /**
     * The Response wrapper turns an HTTP error into a value whose isSuccessful is false instead of
     * an exception; only network failures throw.
     */
    @GET("/mobile-order/api/address/{countryCode}/suggestions")
    suspend fun suggestAddresses(
        @Path("countryCode") countryCode: String,
        @Query("partialStreetName") partialStreetName: String,
        @Query("postalCode") postalCode: String
    ): Response<List<SuggestedAddress>>

    companion object {
        fun create(context: Context): AddressSuggestionApi {
            return NetworkClients.client(context)
                .create(AddressSuggestionApi::class.java)
        }

    }
}
