/*
 * Declares a Retrofit call on the default client that downloads the complete pickup-point list.
 */
package api

import android.content.Context

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointsResponse
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Header

interface PickUpPointsApi {

    companion object Factory {
        fun create(context: Context): PickUpPointsApi {
            return NetworkClients.defaultRetrofit(context).create<PickUpPointsApi>()
        }
    }

    /**
     * The version is sent as If-None-Match, so the server may answer 304 Not Modified; Response
     * exposes that status, with a null body, instead of throwing.
     */
    @GET("/app-data-feeder/pick-up-points/all")
    suspend fun fetchPickUpPoints(
        @Header("If-None-Match") version: String,
    ): Response<PickUpPointsResponse>
}
