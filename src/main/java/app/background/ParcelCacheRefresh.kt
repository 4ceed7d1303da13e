/*
 * Refreshes the parcel cache by handing CacheLoader.applyCachePolicy the PARCELS cache type, the
 * chosen mode and two callbacks: an update block that captures this object's callbacks and the
 * caller's scope, and a response block.
 */
package app.background

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.cache.RoomCacheType
import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus

class ParcelCacheRefresh(
    private val context: Context,
    private val mode: CacheMode,
    private val onStart: (() -> Unit)?,
    private val onUpdate: (ParcelUpdateStatus) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        // Any exception from the policy or its blocks comes back as a failed Result instead of
        // propagating.
        return runCatching {
            CacheLoader.applyCachePolicy(
                context,
                mode,
                RoomCacheType.PARCELS,
                ParcelUpdateBlock(onStart, scope, context, mode, onUpdate)::invoke,
                ParcelResponseBlock()::invoke
            )
        }
    }
}
