/*
 * Declares a Retrofit service built on NetworkClients.postalCodeRetrofit rather than the default
 * client, so these paths resolve against that client's base URL. It looks up postal-code info,
 * throwing on a non-2xx reply since the result is unwrapped, and posts an abandonment consent for
 * a consignment number.
 */
package api

import android.content.Context

import no.brarafen.sporing.controller.model.homeDelivery.AbandonmentConsentOrder
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PostalCodeApi {
    companion object Factory {
        fun create(context: Context): PostalCodeApi {
            return NetworkClients.postalCodeRetrofit(context).create<PostalCodeApi>()
        }
    }

    @GET("/api/postalcode/{postalCode}")
    suspend fun getPostalCodeInfo(
        @Path("postalCode") postalCode: String
    ): PostalCodeInfo

    @POST("/api/v1/abandonment/{consignmentNumber}")
    suspend fun submitAbandonmentConsent(
        @Path("consignmentNumber") consignmentNumber: String,
        @Body orderDetails: AbandonmentConsentOrder
    ): Response<Unit>
}
