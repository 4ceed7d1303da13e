/*
 * Reads and changes a consignment's delivery settings, with the consignment number in the path of
 * every call. Each write returns a Response whose body, when present, is a GlowDeliveryInfo.
 * getDeliveryInfo alone returns the body directly.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.glow.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload
import no.brarafen.sporing.controller.model.glow.SelectedDeliveryDate
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GlowDeliveryApi {

    /**
     * Unlike the write calls, this one throws on a non-2xx reply instead of returning it, so
     * callers must catch the exception.
     */
    @GET("/glow-delivery/consignment/{consignmentNumber}")
    suspend fun getDeliveryInfo(
        @Path("consignmentNumber")
        consignmentNumber: String
    ): GlowDeliveryInfo

    /**
     * DELETE and POST share the /flex path: this call removes the flex delivery, and
     * updateFlexDelivery sends a payload to the same address.
     */
    @DELETE("/glow-delivery/consignment/{consignmentNumber}/flex")
    suspend fun deleteFlexDelivery(
        @Path("consignmentNumber")
        consignmentNumber: String
    ): Response<GlowDeliveryInfo>

    @POST("/glow-delivery/consignment/{consignmentNumber}/lockcode")
    suspend fun updateLockNumber(
        @Path("consignmentNumber")
        consignmentNumber: String,
        @Body
        lockNumberNamePayload: LockNumberNamePayload
    ): Response<GlowDeliveryInfo>

    /**
     * A failed write still returns normally, so check isSuccessful before using body(), which is
     * null on an error reply.
     */
    @POST("/glow-delivery/consignment/{consignmentNumber}/delivery-time")
    suspend fun updateDeliveryTime(
        @Path("consignmentNumber")
        consignmentNumber: String,
        @Body selectedDate: SelectedDeliveryDate
    ): Response<GlowDeliveryInfo>

    @POST("/glow-delivery/consignment/{consignmentNumber}/flex")
    suspend fun updateFlexDelivery(
        @Path("consignmentNumber")
        consignmentNumber: String,
        @Body
        flexPayload: CreateUpdateFlexDeliveryPayload
    ): Response<GlowDeliveryInfo>


    companion object {
        // Retrofit.create builds a new proxy each time this runs, on whatever instance
        // NetworkClients.client hands back.
        fun create(context: Context): GlowDeliveryApi {
            return NetworkClients.client(context)
                .create(GlowDeliveryApi::class.java)

        }
    }
}
