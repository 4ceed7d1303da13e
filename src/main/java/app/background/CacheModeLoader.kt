/*
 * Loads the profile for the query's cache mode from ProfileService, giving null when that lookup
 * fails.
 */
package app.background

import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.list.ParcelListManagerQuery
import no.brarafen.sporing.controller.model.profile.Profile

internal class CacheModeLoader(
    private val context: android.content.Context,
    private val query: ParcelListManagerQuery
) {
    /**
     * getOrNull drops the failure, so callers cannot tell a failed lookup from a missing profile.
     */
    suspend fun load(): Profile? =
        ProfileService
            .getProfile(context, query.params.cacheMode)
            .getOrNull()
}
