package updater

import android.content.Context
import app.background.ParcelCacheSync
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus

/** Runs one paged refresh of the parcel cache, telling the caller when it starts and after each page. */
object ParcelsUpdater {
    suspend fun update(
        context: Context,
        cacheMode: CacheMode,
        onStart: () -> Unit,
        onProgress: (ParcelUpdateStatus) -> Unit,
    ): Result<Unit> {
        onStart()
        return ParcelCacheSync.updateParcels(context, cacheMode, onProgress)
    }
}
