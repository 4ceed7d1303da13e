/*
 * Refreshes the pick-up point cache in NORMAL_UPDATED mode, using the stored Android context.
 */
package app.background

import no.brarafen.sporing.controller.model.cache.CacheMode

internal class NormalCacheUpdater(
    private val context: android.content.Context
) {
    suspend fun update() {
        PickUpPointCache.refreshPickUpPoints(
            context,
            CacheMode.NORMAL_UPDATED
        )
    }
}
