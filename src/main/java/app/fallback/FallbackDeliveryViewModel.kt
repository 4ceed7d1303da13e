/*
 * Hands a fallback-delivery order for a parcel to the cache sync layer off the main thread and
 * reports the outcome through a callback. The work runs inside launchTask, and the returned Job
 * lets the caller cancel it.
 */
package app.fallback

import android.app.Application
import app.background.ParcelCacheSync
import app.quabera.BaseViewModel
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery

class FallbackDeliveryViewModel(application: Application) : BaseViewModel(application) {

    fun fetchFallbackDelivery(parcelNumber: String, order: FallbackDelivery,
                              callback: (Result<Unit>) -> Unit): Job{

        return launchTask {
            // The update runs on the IO dispatcher, and its Result comes back to the coroutine
            // that launchTask started.
            val result = withContext(Dispatchers.IO) {
                ParcelCacheSync.updateFallbackDelivery(appContext, parcelNumber, order)
            }

            // The callback runs only after the IO work has finished.
            callback.invokeLogged(result)
        }
    }

}
