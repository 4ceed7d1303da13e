/*
 * Declares a Retrofit service for return pickups: a GET that looks up pickup details for an
 * address and postal code, and a POST that sends a mailbox reservation. Both return Response, so
 * callers read the HTTP status themselves; the reservation's Response<Unit> carries a status but
 * no parsed body.
 */
package api

import android.content.Context

import no.brarafen.sporing.controller.model.dorreLin.ReturnMailboxReservation
import no.brarafen.sporing.controller.model.dorreLin.ReturnPickupDetails
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DorreLinApi {

    companion object Factory {
        fun create(context: Context): DorreLinApi {
            return NetworkClients.defaultRetrofit(context).create<DorreLinApi>()
        }
    }

    @GET("/mobile-order/v1/pickUp-details")
    suspend fun getPickupDetails(
        @Query("address") address: String,
        @Query("postalCode") postalCode: String,
    ): Response<ReturnPickupDetails>

    @POST("/return/mailbox/reservation")
    suspend fun createMailboxReservation(
        @Body reservation: ReturnMailboxReservation
    ): Response<Unit>
}
