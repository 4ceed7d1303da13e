/*
 * Price, pickup-detail and order calls for QuabeRa; initiateOrder and finishOrder post the same
 * QuabeRaApiPayload type to different paths and return different response types.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails
import no.brarafen.sporing.controller.model.send.QuabeRaPriceInfo
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuabeRaApi {

    /**
     * getPrices returns its body directly, so a non-2xx reply throws instead of being returned.
     */
    @GET("/mobile-order/digital-stamp/prices")
    suspend fun getPrices(): QuabeRaPriceInfo

    @POST("/mobile-order/digital-stamp/initiate-order")
    suspend fun initiateOrder(@Body quabeRaApiPayload: QuabeRaApiPayload):
            Response<InitiateOrderRB>

    /**
     * address and postalCode go in the query string and are URL-encoded there, and the reply comes
     * back as a Response.
     */
    @GET("/mobile-order/pickUp-details")
    suspend fun getPickupDetails(
        @Query("address")
        address: String,
        @Query("postalCode")
        postalCode: String
    ): Response<QuabeRaPickupDetails>

    @POST("/mobile-order/digital-stamp/finish-order")
    suspend fun finishOrder(@Body quabeRaApiPayload: QuabeRaApiPayload):
                Response<QuabeRaFinishResponse>

    companion object {
        fun create(context: Context): QuabeRaApi {
            return NetworkClients.client(context)
                .create(QuabeRaApi::class.java)
        }
    }
}
