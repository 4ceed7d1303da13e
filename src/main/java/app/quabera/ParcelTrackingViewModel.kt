/*
 * Runs parcel lookups in the background. Each method starts a task with launchTask and runs one
 * ParcelLookup call on Dispatchers.IO. It then passes the Result to the caller's callback through
 * invokeLogged. The class keeps no state of its own, so the calls do not depend on each other.
 */
package app.quabera

import android.app.Application
import app.background.ParcelLookup
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.parcel.AddParcelSource
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile
import no.brarafen.sporing.controller.model.parcel.ParcelDataListAndProfile
import no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity

class ParcelTrackingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolves the tracking number with its direction and source, adds the parcel, and reports the
     * updated list with the profile. The returned Job lets the caller cancel the work.
     */
    fun addParcel(
        trackingNumber: String,
        direction: ParcelDirection,
        source: AddParcelSource,
        callback: (result: Result<ParcelDataListAndProfile>) -> Unit
    ): Job = launchTask {

        val result = withContext(Dispatchers.IO) {
            ParcelLookup.resolveAndAddParcel(
                context = appContext,
                trackingNumber = trackingNumber,
                direction = direction,
                source = source,
            )
        }

        // This line runs only after withContext has returned, so the callback is back on the
        // context launchTask started with rather than on Dispatchers.IO.
        callback.invokeLogged(result)
    }

    fun trackByNumber(
        trackingNumber: String,
        callback: (result: Result<ParcelDataAndProfile?>) -> Unit
    ) = launchTask {

        val result = withContext(Dispatchers.IO) {
            // The Result holds a nullable value, so a successful lookup can still give no parcel
            // and callers must handle null.
            ParcelLookup.findLocalParcel(appContext, trackingNumber)
        }

        callback.invokeLogged(result)
    }

    fun trackByUrl(
        parcelUrlData: PrireToUrlActivity.LookupRequest,
        callback: (result: Result<ParcelDataAndProfile>) -> Unit
    ) = launchTask {

        val result = withContext(Dispatchers.IO) {
            ParcelLookup.loadParcelForUrl(appContext, parcelUrlData)
        }

        callback.invokeLogged(result)
    }

    fun lookupParcel(
        trackingNumber: String,
        callback: (result: Result<List<Parcel>>) -> Unit
    ): Job = launchTask {

        val result = withContext(Dispatchers.IO) {
            // This variant yields a List, so one tracking number can map to several parcels.
            ParcelLookup.fetchParcels(appContext, trackingNumber)
        }

        callback.invokeLogged(result)
    }

}
