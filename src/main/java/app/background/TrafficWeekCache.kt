/*
 * Resolves the traffic week for an id by combining the one week held in PibTrafficCache with
 * downloads from PibTrafficWeekApi, in an order chosen by CacheMode. Every successful download is
 * saved to the cache, so later cache reads can reuse it.
 */
package app.background

import android.content.Context
import app.delivery.api.PibTrafficWeekApi
import app.prefs.PibTrafficCache
import java.util.NoSuchElementException
import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.model.cache.CacheMode

class TrafficWeekCache {
    companion object {
        private suspend fun fetchWeek(context: Context, id: String): Result<PibTrafficWeek> {
            return runCatching {
                val week = PibTrafficWeekApi.getPibTrafficWeek(context, id)
                // A null response becomes a failed Result, so callers handle "no week" the same
                // way as a network error.
                week ?: throw NoSuchElementException("No traffic info found for id $id")
                PibTrafficCache.savePibTrafficWeek(context, week)
                week
            }
        }

        // The cached week is only used when it belongs to the requested id.
        private suspend fun findCachedWeek(context: Context, id: String, cacheOnly: Boolean = false): Result<PibTrafficWeek?> {
            return runCatching {
                val week = PibTrafficCache.getPibTrafficWeek(context, cacheOnly)
                // A cached week for another id reads as null, which makes the callers below fall
                // through to a fetch.
                week?.run { this.takeIf { it.pib == id } }
            }
        }

        suspend fun getWeek(context: Context, id: String, mode: CacheMode): Result<PibTrafficWeek?> {
            return when (mode) {
                CacheMode.FORCE_UPDATE -> fetchWeek(context, id)

                CacheMode.NORMAL_UPDATED -> findCachedWeek(context, id).run {
                    // getOrNull is null both on a cache error and when no week matches; either
                    // case triggers a fetch.
                    if (getOrNull() != null) this else fetchWeek(context, id)
                }

                CacheMode.NORMAL_UPDATED_FALLBACK_CACHE -> findCachedWeek(context, id).run {
                    if (getOrNull() != null) this else fetchWeek(context, id).run {
                        // The last resort reads the cache with cacheOnly set. If that also finds
                        // nothing, the result is a success holding null and the fetch failure is
                        // not returned.
                        if (getOrNull() != null) this else findCachedWeek(context, id, true)
                    }
                }

                CacheMode.FORCE_CACHE_FALLBACK_UPDATE -> findCachedWeek(context, id, true).run {
                    if (getOrNull() != null) this else fetchWeek(context, id)
                }

                CacheMode.FORCE_CACHE -> findCachedWeek(context, id, true)
            }
        }
    }
}
