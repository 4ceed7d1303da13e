/*
 * Fetches RensaLia data for a postal code and sends a stored version in the If-None-Match header.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.homePage.RensaLia
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RensaLiaApi {
    /**
     * A 304 Not Modified reply is outside 2xx, so isSuccessful is false and body() is null,
     * leaving the caller's stored copy as the current data.
     */
    @GET("/mobile-order/distribution-dates")
    suspend fun getRensaLia(
        @Query("postalCode")
        postalCode: String,
        @Header("If-None-Match")
        version: String
    ): Response<RensaLia>

    companion object {
        fun create(context: Context): RensaLiaApi {
            return NetworkClients
                .client(context)
                .create(RensaLiaApi::class.java)
        }
    }
}
