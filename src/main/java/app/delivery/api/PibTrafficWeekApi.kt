/*
 * Fetches popular-times traffic for an id and returns it as a PibTrafficWeek, or null when there
 * is none.
 */
package app.delivery.api

import android.content.Context
import api.PopularTimesApi
import controller.extensions.bodyOrThrow
import no.brarafen.sporing.controller.model.PibTrafficWeek

class PibTrafficWeekApi {


    companion object {
        suspend fun getPibTrafficWeek(context: Context, id: String): PibTrafficWeek? {
            return PopularTimesApi.create(context).fetchPopularTimes(id).let {
                // A 404 yields null; any other status goes through bodyOrThrow.
                if (it.code() != 404) {
                    it.bodyOrThrow()
                } else {
                    null
                }
            }
        }
    }
}
