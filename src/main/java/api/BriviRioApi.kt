/*
 * Declares a Retrofit service for sending a package: it starts and finishes an order with POST
 * bodies, builds a price lookup from query parameters, and fetches weight ranges. It is created
 * from the client that NetworkClients.defaultRetrofit returns for the Context. initiateOrder and
 * finishOrder return Response, so callers check non-2xx statuses themselves. getPrice and
 * getWeightRanges return parsed bodies, so a non-2xx reply is thrown as an exception from the
 * suspend call.
 */
package api

import android.content.Context

import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.send.SendOrderFinish
import no.brarafen.sporing.controller.model.send.SendOrderFinishResponse
import no.brarafen.sporing.controller.model.send.SendOrderInitiate
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SendWeightRange
import no.brarafen.sporing.controller.model.send.SizeGroup
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BriviRioApi {
    companion object Factory {
        fun create(context: Context): BriviRioApi {
            return NetworkClients.defaultRetrofit(context).create<BriviRioApi>()
        }
    }

    @POST("/mobile-order/send-package/initiate-order")
    suspend fun initiateOrder(
        @Body sendOrderInitiate: SendOrderInitiate
    ): Response<InitiateOrderRB>

    /**
     * All six query parameters are non-null types, so Retrofit adds every one of them to the URL
     * on each call.
     */
    @GET("/mobile-order/sende/v1/price")
    suspend fun getPrice(
        @Query("cashOnDelivery") cashOnDelivery: Boolean,
        @Query("fromPostalCode") fromPostalCode: String,
        @Query("toPostalCode") toPostalCode: String,
        @Query("orderType") orderType: OrderType,
        @Query("weightRange") weightRange: String,
        @Query("sizeGroup") sizeGroup: SizeGroup,
    ): SendPrice

    @GET("/mobile-order/sende/weightRanges")
    suspend fun getWeightRanges(): List<SendWeightRange>

    @POST("/mobile-order/send-package/finish-order")
    suspend fun finishOrder(
        @Body sendOrderFinish: SendOrderFinish
    ): Response<SendOrderFinishResponse>
}
