/*
 * Fetches popular-times traffic for one id through PibClient and stores each non-null result
 * through PreferenceHelper before returning it in a DataWrapper. getPibTraffic is the public entry
 * and turns any thrown exception into an error wrapper. readMockPibTraffic builds the same type
 * from a bundled JSON asset with Gson.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context

import com.google.gson.reflect.TypeToken

import kotlin.text.Charsets

import no.brarafen.sporing.controller.client.PibClient
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.PopularTimes
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.utils.PreferenceHelper

class PibManager {
    companion object {

        suspend fun getPibTraffic(context: Context, pibId: String): DataWrapper<PopularTimes> {
            return try {
                fetchPibTraffic(context, pibId)
            } catch (e: Exception) {
                // Unlike PaymentManager, the exception is only wrapped and is not logged here.
                DataWrapper(error = e)
            }
        }

        @Throws(ApiMessageException::class)
        private suspend fun fetchPibTraffic(context: Context, pibId: String): DataWrapper<PopularTimes> {
            val cachedTripDetails = PibClient.getPibTraffic(context, pibId)
            // A null result from the client is not saved and becomes a generic Error with the
            // message "Error".
            return if (cachedTripDetails != null) {
                PreferenceHelper.saveTrafficActivity(context, cachedTripDetails)
                DataWrapper(cachedTripDetails)
            } else {
                DataWrapper(error = Error("Error"))
            }
        }


        private fun readMockPibTraffic(context: Context): DataWrapper<PopularTimes> {
            val json = context.assets.open("test_mock_popular_times" + ".json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            // The TypeToken supplies the full Type, so Gson builds a PopularTimes from the JSON
            // text.
            val type = object : TypeToken<PopularTimes>() {}.type
            return DataWrapper(GSON.fromJson<PopularTimes>(json, type))
        }
    }
}
