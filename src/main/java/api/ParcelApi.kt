/*
 * Parcel calls spread over two services: parcel-api paths for listing, searching, customization
 * and delivery changes, and parcel-sharing-service paths for claiming and sharing pickup access.
 * Every method returns a Response, so an HTTP error arrives as a status to check; network failures
 * still throw. Most methods return Response<Unit>, which leaves the status as the only result.
 * Identifiers go into path segments and are URL-encoded, so they cannot add path levels.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.fallbackDelivery.CydeRexRequest
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.api.ClaimPickUpAccessRequest
import no.brarafen.sporing.controller.model.parcel.api.CustomNameRequest
import no.brarafen.sporing.controller.model.parcel.api.ParcelsRequest
import no.brarafen.sporing.controller.model.parcel.api.ParcelsResponse
import no.brarafen.sporing.controller.model.parcellocker.ClaimPickUpAccessLink
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ParcelApi {

    /**
     * Uses a POST with ParcelsRequest as the body, not a GET, and receives the result wrapped in
     * ParcelsResponse.
     */
    @POST("/parcel-api/v1/parcel")
    suspend fun getParcels(@Body parcelsRequest: ParcelsRequest):
            Response<ParcelsResponse>

    /**
     * The tracking number is a path segment here, not a query parameter, and the body is a bare
     * list of Parcel.
     */
    @GET("/parcel-api/v1/parcel/search/{trackingNumber}")
    suspend fun searchParcels(@Path("trackingNumber") trackingNumber: String):
            Response<List<Parcel>>

    /**
     * DELETE and POST on the same alias path; setAlias sends the new name in a CustomNameRequest
     * body.
     */
    @DELETE("/parcel-api/v1/parcel/customization/{parcelNumber}/alias")
    suspend fun deleteAlias(@Path("parcelNumber") parcelNumber: String): Response<Unit>

    @POST("/parcel-api/v1/parcel/customization/{parcelNumber}/alias")
    suspend fun setAlias(@Path("parcelNumber") parcelNumber: String, @Body customNameRequest:
    CustomNameRequest): Response<Unit>

    /**
     * archiveParcel and unarchiveParcel are separate bodyless POST paths rather than one toggle.
     */
    @POST("/parcel-api/v1/parcel/customization/{parcelNumber}/archive")
    suspend fun archiveParcel(@Path("parcelNumber") parcelNumber: String):
            Response<Unit>

    @POST("/parcel-api/v1/parcel/customization/{parcelNumber}/hide")
    suspend fun hideParcel(@Path("parcelNumber") parcelNumber: String): Response<Unit>

    @POST("/parcel-api/v1/parcel/customization/{parcelNumber}/unarchive")
    suspend fun unarchiveParcel(@Path("parcelNumber") parcelNumber: String):
            Response<Unit>

    /**
     * direction and source go in the query string of a bodyless POST, whereas setDirection puts
     * the direction in the path.
     */
    @POST("/parcel-api/v1/parcel/customization/{trackingNumber}/subscribe")
    suspend fun subscribeParcel(
        @Path("trackingNumber") trackingNumber: String,
        @Query("direction") direction: String,
        @Query("source") source: String
    ): Response<Unit>

    @POST("/parcel-api/v1/parcel/customization/{consignmentNumber}/direction/{direction}")
    suspend fun setDirection(
        @Path("consignmentNumber") consignmentNumber: String,
        @Path("direction") direction: String
    ): Response<Unit>

    /**
     * A PUT with no body; as with the other Unit calls, only the status reports the result.
     */
    @PUT("/parcel-api/v1/parcel/{parcelNumber}/early-return")
    suspend fun dorreLinEarly(@Path("parcelNumber")parcelNumber: String):
            Response<Unit>

    /**
     * Sends the CydeRexRequest body on a PUT to the bag-on-door path.
     */
    @PUT("/parcel-api/v1/parcel/{parcelNumber}/bag-on-door")
    suspend fun setBagOnDoor(
        @Path("parcelNumber") parcelNumber: String,
        @Body order: CydeRexRequest
    ): Response<Unit>

    /**
     * Needs both the consignment number and the parcel number, placed in the path in that order.
     */
    @PUT("/parcel-api/v1/parcel/{consignmentNumber}/{parcelNumber}/extend-deadline-date")
    suspend fun extendDeadline(
        @Path("consignmentNumber") consignmentNumber: String,
        @Path("parcelNumber") parcelNumber: String
    ): Response<Unit>

    /**
     * Sharing calls use the parcel-sharing-service prefix; the claim body is a
     * ClaimPickUpAccessRequest.
     */
    @POST("/parcel-sharing-service/api/v1/parcel/{parcelNumber}/claim")
    suspend fun claimParcel(
        @Path("parcelNumber") parcelNumber: String,
        @Body claimPickUpAccessRequest: ClaimPickUpAccessRequest
    ): Response<Unit>

    /**
     * share and unshare use POST and DELETE on the same path, and only share returns a body, a
     * ClaimPickUpAccessLink.
     */
    @POST("/parcel-sharing-service/api/v1/parcel/{parcelNumber}/share")
    suspend fun shareParcel(@Path("parcelNumber") parcelNumber:
                            String): Response<ClaimPickUpAccessLink>

    @DELETE("/parcel-sharing-service/api/v1/parcel/{parcelNumber}/share")
    suspend fun unshareParcel(@Path("parcelNumber") parcelNumber: String): Response<Unit>

    companion object {
        fun create(context: Context): ParcelApi {
            return NetworkClients.client(context)
                .create(ParcelApi::class.java)

        }
    }
}
