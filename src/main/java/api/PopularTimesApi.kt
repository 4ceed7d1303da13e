/*
 * Declares a Retrofit call that fetches a week of traffic data for one pibId, placed in the URL
 * path, returning Response so callers check the status before reading the body.
 */
package api

import android.content.Context

import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Path

interface PopularTimesApi {
    companion object Factory {
        fun create(context: Context): PopularTimesApi {
            return NetworkClients.defaultRetrofit(context).create<PopularTimesApi>()
        }
    }

    @GET("/populartimes/{pibId}")
    suspend fun fetchPopularTimes(
        @Path("pibId") pibId: String
    ): Response<PibTrafficWeek>
}
