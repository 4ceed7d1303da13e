/*
 * Home delivery calls: delivery instructions for a parcel, delivery info by package number, and
 * two posts that each send a HomeDeliveryOrder. None of the paths has a leading slash, so they
 * resolve under the base URL's path instead of the host root.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructions
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface HomeDeliveryApi {

    /**
     * A PUT with a DeliveryInstructions body; only the status comes back.
     */
    @PUT("parcel-api/v1/parcel/{parcelNumber}/provide-delivery-instruction")
    suspend fun provideDeliveryInstructions(
        @Path("parcelNumber") parcelNumber: String,
        @Body deliveryInstructions: DeliveryInstructions
    ):
            Response<Unit>

    /**
     * The body is returned directly, so an HTTP error throws instead of being returned.
     */
    @GET("mobile-order/mbh/deliveryinfo/{packageNumber}")
    suspend fun getDeliveryInfo(@Path("packageNumber") packageNumber: String):
            DeliveryInfo

    /**
     * Sends the same HomeDeliveryOrder type as initiateOrder, but to a different path and with a
     * different response type.
     */
    @POST("mobile-order/mbh/order")
    suspend fun confirmOrder(@Body homeDeliveryOrder: HomeDeliveryOrder):
            Response<HomeDeliveryConfirmationData>

    @POST("mobile-order/mbh/initiate")
    suspend fun initiateOrder(@Body homeDeliveryOrder: HomeDeliveryOrder):
            Response<InitiateOrderRB>

    companion object {
        fun create(context: Context): HomeDeliveryApi {
            return NetworkClients.client(context)
                .create(HomeDeliveryApi::class.java)
        }
    }

}
