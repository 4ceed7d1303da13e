/*
 * Parcel locker calls cover the access token, compartment events, general data sent with a version
 * header, reservations, capacity, collection, problem reports and ratings. Every method returns a
 * Response, so HTTP errors come back as a status and body() is null on them. Nullable type
 * arguments such as Response<Unit?> make no difference at runtime, because body() is already
 * nullable.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerProblemPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerToken
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacity
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacityRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservation
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationType
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParcelLockerApi {

    @GET("/pakkeboks/token/{parcelNumber}")
    suspend fun getToken(@Path("parcelNumber") parcelNumber: String):
            Response<ParcelLockerToken?>

    @POST("/pakkeboks/{packageNumber}/compartment-opened")
    suspend fun reportCompartmentOpened(@Path("packageNumber") packageNumber: String):
            Response<Unit?>

    /**
     * version is sent as If-None-Match. A server honouring it may answer 304 Not Modified, which
     * is outside 2xx, so isSuccessful is false and no new data arrives.
     */
    @GET("/pakkeboks/compartment/generalData")
    suspend fun getGeneralData(@Header("If-None-Match") version: String):
            Response<ParcelLockerGeneralData>

    @POST("/pakkeboks/reservation")
    suspend fun createReservation(@Body request: ParcelLockerReservationRequest):
            Response<ParcelLockerReservation>

    /**
     * Both arguments go in the query string of a bodyless DELETE, and the enum is sent in its
     * string form.
     */
    @DELETE("/pakkeboks/reservation")
    suspend fun cancelReservation(@Query("parcelItemNumber") parcelNumber: String,
                                  @Query("type") type: ParcelLockerReservationType):
            Response<Unit>

    /**
     * Capacity is requested with a POST that carries a ParcelLockerCapacityRequest body.
     */
    @POST("/pakkeboks/capacity")
    suspend fun getCapacity(
        @Body request:
        ParcelLockerCapacityRequest
    ): Response<ParcelLockerCapacity>

    /**
     * Unlike the other paths here, this one has no leading slash, so it resolves under the base
     * URL's path instead of the host root. The two forms give the same address only when the base
     * URL has no path.
     */
    @POST("pakkeboks/{packageNumber}/collected")
    suspend fun confirmCollected(
        @Path("packageNumber") packageNumber: String, @Body payload: ParcelLockerPayload
    ): Response<Unit?>

    @POST("/pakkeboks/{packageNumber}/problem")
    suspend fun reportProblem(
        @Path("packageNumber")
        packageNumber: String,
        @Body pakkeboksProblem: ParcelLockerProblemPayload
    ):
            Response<Unit>

    @POST("/pakkeboks/{packageNumber}/rate")
    suspend fun rateParcelLocker(
        @Path("packageNumber") packageNumber: String,
        @Body parcelLockerFeedbackPayload: ParcelLockerFeedbackPayload
    ):
            Response<Unit?>

    companion object {
        fun create(context: Context): ParcelLockerApi {
            return NetworkClients.client(context)
                .create(ParcelLockerApi::class.java)
        }
    }
}
