/*
 * Runs one parcel update pass. It fetches parcels while a cache update runs alongside, then
 * initialises the cache and waits for both background jobs. Only then does it sync parcels, delete
 * expired ones and log the elapsed time.
 */
package app.background

import android.content.Context
import android.os.SystemClock
import app.format.AppLogger
import app.parcel.ParcelRepository
import app.parcel.ParcelSync
import app.prefs.CacheResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.db.ValidTime

class ParcelUpdateBlock(
    private val onStart: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val mode: CacheMode,
    private val onUpdate: (ParcelUpdateStatus) -> Unit
) {
    suspend operator fun invoke(s: String?): CacheResponse {
        onStart?.invoke()
        // elapsedRealtime is monotonic, so the logged duration stays correct if the wall clock
        // changes.
        val startTime = SystemClock.elapsedRealtime()

        // Starts at once and overlaps the fetch below.
        val colorsJob = scope.async { NormalCacheUpdater(context).update() }
        // getOrThrow rethrows a failed fetch, so none of the later steps run.
        val response = ParcelCacheSync.fetchParcelsWithCallback(context, mode, progressCallback = onUpdate).getOrThrow()

        // This job starts only after the fetch has completed.
        val lastStatusJob = scope.async { CacheInitializer(context).initialize() }
        colorsJob.await()

        // Both jobs finish before the sync, so it sees their results.
        lastStatusJob.await()
        ParcelSync.syncParcels(context)

        // The deletion runs after the sync and removes only expired parcels.
        ParcelRepository.deleteParcels(
            context,
            ParcelDbQuery(validTime = ValidTime.ONLY_EXPIRED)
        )
        AppLogger.logInfo(
            "updateParcelsWithPagingIfNeeded finished in ${SystemClock.elapsedRealtime() - startTime}ms"
        )
        return response
    }
}
