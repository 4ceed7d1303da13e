/*
 * Reads the traffic week for one pibId through TrafficWeekCache in NORMAL_UPDATED mode on the IO
 * dispatcher and hands the result to the callback through invokeLogged, keeping no state of its
 * own.
 */
package app.quabera

import android.app.Application
import app.background.TrafficWeekCache
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.model.cache.CacheMode

class PibCacheViewModel(
    application: Application
) : BaseViewModel(application) {

    fun updateCache(
        pibId: String,
        callback: (Result<PibTrafficWeek?>) -> Unit
    ): Job = launchTask {
        val result = withContext(Dispatchers.IO) {
            TrafficWeekCache.getWeek(appContext, pibId, CacheMode.NORMAL_UPDATED)
        }

        callback.invokeLogged(result, NoSuchElementException::class)
    }
}
