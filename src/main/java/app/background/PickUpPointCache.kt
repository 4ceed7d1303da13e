/*
 * Searches and caches pick up points. searchPickUpPoints narrows an in-memory list using
 * case-insensitive substring hints. getPickUpPoints first lets refreshPickUpPoints apply the cache
 * policy, which may download points and hand them to PickUpPointRepository, and then queries the
 * repository. The refresh runs before the database read, so the read sees any points stored by
 * that refresh. Searching does not touch the cache and works only on the list the caller passes
 * in.
 */
package app.background

import android.content.Context
import android.os.SystemClock
import app.delivery.api.PickUpPointApi
import app.format.AppLogger
import app.format.FuzzyMatcher
import app.parcel.PickUpPointRepository
import com.google.firebase.perf.FirebasePerformance
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.cache.RoomCacheType
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointsResponse

class PickUpPointCache {
    companion object {
        /**
         * Search with fuzzy matching to show a variety of pick up point.
         * For query < 4 the hints are not used to match.
         **/
        suspend fun searchPickUpPoints(query: String, points: List<PickUpPoint>): List<PickUpPoint> {
            val start = SystemClock.elapsedRealtime()
            val simpleQuery = query.lowercase()
            // Queries of four or more characters are expanded with hints. Shorter ones match only
            // as a substring, so "osl" keeps any point whose name, address, city or postal code
            // contains "osl" in any case.
            val result: List<PickUpPoint> = if (simpleQuery.length >= 4) {
                val words = buildList {
                    for (point in points) {
                        val name = point.name.lowercase()
                        // Each field adds its space-separated words and the whole lowercased
                        // field, so "Main Street" yields "main", "street" and "main street".
                        addAll(name.split(" ") + name)
                        val address = point.address.lowercase()
                        addAll(address.split(" ") + address)
                        val city = point.city.lowercase()
                        addAll(city.split(" ") + city)
                    }
                }
                val hints = words
                    .distinct()
                    .filter { it.length >= 4 }
                // The query itself is appended, so points that contain it literally still match
                // whatever the fuzzy matcher returns.
                val matches = FuzzyMatcher.closestMatches(simpleQuery, hints) + simpleQuery
                filter(matches, points)
            } else {
                filter(listOf(simpleQuery), points)
            }
            AppLogger.debug("Searched for pick up points ${if (simpleQuery.length >= 4) "with hints" else "without hints"} in ${SystemClock.elapsedRealtime() - start}ms")
            return result
        }

        // Keeps the points where any hint is part of the name, address, city or postal code.
        private suspend fun filter(hints: List<String>, points: List<PickUpPoint>): List<PickUpPoint> {
            // Postal codes are matched here even though they never contribute hints.
            return points.filter { point ->
                hints.any { hint ->
                    point.name.contains(hint, true) ||
                            point.address.contains(hint, true) ||
                            point.city.contains(hint, true) ||
                            point.postalCode.contains(hint, true)
                }
            }
        }

        suspend fun getPickUpPoints(context: Context, query: PickUpPointDbQuery, mode: CacheMode = CacheMode.NORMAL_UPDATED): Result<List<PickUpPoint>> {
            val trace = FirebasePerformance.startTrace("getPickUpPoints")
            try {
                // Exceptions from both the refresh and the database read end up as a failed Result
                // instead of being thrown.
                return runCatching {
                    refreshPickUpPoints(context, mode)
                    val start = SystemClock.elapsedRealtime()
                    val result = PickUpPointRepository.fetchPickUpPoints(context, query)
                    AppLogger.debug("Fetched pick up points from db in ${SystemClock.elapsedRealtime() - start}ms")
                    result
                }
            } finally {
                // Stops the trace whether the Result succeeded or failed.
                trace.stop()
            }
        }

        suspend fun refreshPickUpPoints(context: Context, mode: CacheMode) {
            CacheLoader.applyCachePolicy(
                context,
                mode,
                RoomCacheType.PICK_UP_POINTS,
                fetch = {
                    val start = SystemClock.elapsedRealtime()
                    val result = PickUpPointApi.getPickUpPoints(context, it.orEmpty())
                    AppLogger.debug("Fetched new pick up points in ${SystemClock.elapsedRealtime() - start}ms")
                    result
                },
                onValue = { it: PickUpPointsResponse ->
                    PickUpPointRepository.replacePickUpPoints(context, it.pickUpPoints)
                })
        }
    }
}
