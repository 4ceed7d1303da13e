package no.brarafen.sporing.controller.client

import android.content.Context
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.PopularTimes
import no.brarafen.sporing.controller.network.PostenAPIService
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

/**
 * API client for PIB-related endpoints.
 * 
 * Provides access to traffic data for PIB locations.
 * 
 */
class PibClient {
    /**
     * Members sit in the companion object, so callers use PibClient.getPibTraffic without creating
     * an instance.
     */
    companion object {

        /**
         * Fetches current popularity/traffic times for a PIB
         * 
         * Uses MBH authenticated client.
         * If successful, returns a PopularTimes object containing
         * the current traffic for the PIB id.
         * 
         * @param context Android context
         * @param pibId ID of the PIB location
         */
        @Throws(ApiMessageException::class)
        suspend fun getPibTraffic(context: Context, pibId: String): PopularTimes {
         // The client is supplied as a lambda, so the MBH-authenticated client is obtained inside
         // the shared error-handling path.
         return ApiUtils.connectAndHandleError<PopularTimes>(
           "getPibTraffic",
           { RetrofitClient.getMbhAuthClient(context) },
           { apiService ->
             val response = apiService.getPopularTimes(pibId)
             // The identity lambda hands the validated result back unchanged as the returned
             // PopularTimes.
             ApiUtils.validateResponse(response) { it!! }
           }
         )
        }
    }
}
