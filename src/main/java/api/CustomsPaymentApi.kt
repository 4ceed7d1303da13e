/*
 * Posts initiate and finish requests for a parcel's customs payment; both calls put the parcel
 * number in the path and return a Response rather than throwing on HTTP errors.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.BeldaTixInitiatePaymentRequest
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomsPaymentApi {
    /**
     * The parcel number fills the {id} segment and is URL-encoded, so a slash inside it cannot add
     * a path level.
     */
    @POST("/mobile-order/customspayment/{id}/initiate")
    suspend fun initiateCustomsPayment(
        @Path("id") parcelNumber: String,
        @Body initiateCustoms: BeldaTixInitiatePaymentRequest
    ): Response<InitiateOrderRB>

    /**
     * Returns Response<Unit>, so success or failure is read from the status code alone.
     */
    @POST("/mobile-order/customspayment/{id}/finish")
    suspend fun finishCustomsPayment(
        @Path("id") parcelNumber: String,
        @Body finishCustomsRB: BeldaTixFinishPaymentRequest
    ): Response<Unit>

    companion object {
        fun create(context: Context): CustomsPaymentApi {
            return NetworkClients.client(context)
                .create(CustomsPaymentApi::class.java)
        }
    }
}
