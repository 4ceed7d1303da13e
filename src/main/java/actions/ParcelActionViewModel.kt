package actions

import android.app.Application
import app.background.ParcelCacheSync
import app.quabera.BaseViewModel
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.Parcel

/**
 * The parcel page's action button: the parcel is fetched anew from the server (a forced update of
 * the cached parcels), and the callback gets the Result once the work on Dispatchers.IO is done.
 */
class ParcelActionViewModel(application: Application) : BaseViewModel(application) {
    fun performAction(parcel: Parcel, callback: (Result<Unit>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ParcelCacheSync.updateParcels(appContext, CacheMode.FORCE_UPDATE) { status -> status.logDebug("performAction ${parcel.parcelNumber}") }
        }
        callback.invokeLogged(result)
    }
}
