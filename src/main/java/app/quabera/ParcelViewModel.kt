/*
 * Gives the UI asynchronous access to parcel operations. Most request methods run one
 * ParcelUpdater or ParcelCacheSync call on the IO dispatcher inside launchTask, then hand its
 * result to the caller's callback through invokeLogged. A full parcels update is shared across
 * every instance through companion state: at most one job and one bound callback, both guarded by
 * a lock on Companion, so a second caller attaches to a running update rather than starting
 * another. saveParcelData keeps a single refresh job and copies each loader emission into Compose
 * state, which getLatestState reads.
 */
package app.quabera

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.background.ParcelCacheSync
import app.background.ParcelCacheRefresh
import app.background.ParcelUpdater
import app.format.AppLogger
import app.parcel.ui.PrireToLoader
import app.parcel.ui.PrireToData
import app.prefs.ParcelPreferences
import controller.extensions.collectResult
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback

open class ParcelViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        /**
         * Shared by all instances. It is set when an update starts and cleared to null by the job
         * itself once it finishes.
         */
        private var updateJob: Job? = null
        /**
         * Only the most recently bound caller is kept, so binding a new caller replaces the
         * earlier one for all later progress, error and done events.
         */
        private var updateCallback: ParcelsUpdateCallback<Any>? = null

        /**
         * Cancels the running update, using the message as the cancellation cause. It does nothing
         * when no update is running.
         */
        fun log(message: String) {
            updateJob?.cancel(message)
        }
    }

    /**
     * Holds success(null) until saveParcelData's loader emits for the first time.
     */
    private val parcelState = mutableStateOf<Result<PrireToData?>>(Result.success(null))
    /**
     * Reading through derivedStateOf lets Compose readers of getLatestState track changes to
     * parcelState.
     */
    private val latestState = derivedStateOf { parcelState.value }
    private var refreshJob: Job? = null

    fun requestParcelsByDirection(parcel: Parcel, direction: ParcelDirection, callback: (Any) -> Unit) =
        launchTask {
            val updated = withContext(Dispatchers.IO) {
                ParcelUpdater.setDirectionOnConsignment(appContext, parcel, direction)
            }
            callback.invokeLogged(updated)
        }

    fun requestParcel(parcel: Parcel, callback: (Any) -> Unit) =
        launchTask {
            val updated = withContext(Dispatchers.IO) {
                ParcelUpdater.undoArchiveParcel(appContext, parcel)
            }
            callback.invokeLogged(updated)
        }

    fun updateParcels(parcelsUpdateCallback: ParcelsUpdateCallback<Any>, cacheMode: CacheMode = CacheMode.NORMAL_UPDATED) {
        // Binding the callback and checking whether the job is active happen under the same lock
        // that the finishing job takes. A caller therefore either joins before onDone is sent or
        // finds updateJob null and starts a fresh job.
        val running = synchronized(Companion) {
            updateCallback = parcelsUpdateCallback
            (updateJob?.isActive == true).also {
                // The running job has already fired its own onStart, so the newly bound caller is
                // started here by hand, before the job can send it onDone.
                if (it) parcelsUpdateCallback.onStart.invoke()
            }
        }
        if (running) {
            AppLogger.logInfo("Parcels update already running. Binding.")
        } else {
            // The flag is still set when the previous update never reached its end
            if (ParcelPreferences.getPushIsEnabled(appContext)) {
                AppLogger.logErrorWithData(
                    "Last parcel update was not finished",
                    IllegalStateException("Last parcel update was not finished")
                )
            }
            // The job runs in GlobalScope, so it is not cancelled when this view model is cleared.
            // Only log stops it early.
            updateJob = GlobalScope.launch {
                ParcelPreferences.setPushIsEnabled(appContext, true)
                AppLogger.logInfo("Starting parcels update")
                // The refresh object is built and then invoked with this coroutine scope,
                // returning a Result. updateCallback is read again on each progress event, so a
                // caller bound mid-run receives the later progress.
                val result = ParcelCacheRefresh(
                    appContext,
                    cacheMode,
                    onStart = updateCallback?.onStart
                ) { progress ->
                    progress.logDebug("updateParcels")
                    updateCallback?.onUpdate?.invoke(progress)
                }(this)
                ParcelPreferences.setPushIsEnabled(appContext, false)
                if (result.isFailure) {
                    val error = result.exceptionOrNull() ?: IllegalStateException("Parcel update failed")
                    AppLogger.logIgnorable(error, "Parcel update failed")
                    updateCallback?.onError?.invoke(error)
                } else {
                    AppLogger.logInfo("Parcel update success")
                }
                // Sending onDone and clearing both fields under the lock keeps a concurrent
                // updateParcels from binding to a job that has already reported done.
                synchronized(Companion) {
                    updateCallback?.onDone?.invoke()
                    updateJob = null
                    updateCallback = null
                }
            }
        }
    }

    fun requestPrireTo(parcel: Parcel, callback: (Any) -> Unit) = launchTask {
        val archived = withContext(Dispatchers.IO) {
            ParcelUpdater.archiveParcel(appContext, parcel)
        }
        callback.invokeLogged(archived)
    }

    fun requestParcelHistory(parcel: Parcel, callback: (Result<Unit>) -> Unit) = launchTask {
        val cancelled = withContext(Dispatchers.IO) {
            ParcelUpdater.cancelShipment(appContext, parcel)
        }
        callback.invokeLogged(cancelled)
    }

    fun requestParcelStatus(parcel: Parcel, callback: (Any) -> Unit) = launchTask {
        val removed = withContext(Dispatchers.IO) {
            ParcelCacheSync.removeParcel(appContext, parcel)
        }
        callback.invokeLogged(removed)
    }

    fun requestParcelEvents(parcel: Parcel, callback: (Result<Unit>) -> Unit) = launchTask {
        val updated = withContext(Dispatchers.IO) {
            ParcelCacheSync.refreshParcel(appContext, parcel)
        }
        callback.invokeLogged(updated)
    }

    fun requestParcelRoute(parcel: Parcel, callback: (Any) -> Unit) = launchTask {
        val allowed = withContext(Dispatchers.IO) {
            ParcelCacheSync.cancelSharedAccess(appContext, parcel)
        }
        callback.invokeLogged(allowed)
    }

    fun getLatestState(): Result<PrireToData?> = latestState.value

    fun saveParcelData(parcelData: ParcelData, cacheMode: CacheMode, callback: (Result<PrireToData>) -> Unit) {
        // Only the newest parcelData may write parcelState. A superseded load is cancelled,
        // together with its collection.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val state = withContext(Dispatchers.IO) {
                val loaded = PrireToLoader.loadPrireTo(appContext, parcelData, cacheMode)
                // Later emissions keep the state updated in the launching scope
                loaded.collectResult(this@launch) {
                    parcelState.value = it
                }
                // The callback receives only the first emission, wrapped in the same Result. For
                // example, if the loader emits A and then B, the callback gets A, while
                // parcelState ends at B.
                loaded.map { it.first() }
            }
            callback.invokeLogged(state)
        }
    }

    fun observeParcelQuery(query: ParcelDbQuery, liveCallback: (Any) -> Unit) = launchTask {
        val flow = withContext(Dispatchers.IO) {
            ParcelCacheSync.observeParcelsFlow(appContext, query)
        }
        // Collection runs in launchTask's scope, so liveCallback keeps firing on every database
        // change until that scope ends.
        flow.collectResult(this) {
            liveCallback.invokeLogged(it)
        }
    }

    fun refreshAllParcels(callback: (Any) -> Unit) = launchTask {
        withContext(Dispatchers.IO) {
            ParcelCacheSync.clearParcelCache(appContext)
        }
        // The callback is called with Unit directly, without invokeLogged. It is reached only
        // after clearing the cache returns.
        callback(Unit)
    }

    fun requestParcelSummary(parcel: Parcel, callback: (Any) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ParcelUpdater.removeCustomParcelName(appContext, parcel)
        }
        callback.invokeLogged(result)
    }

    fun requestParcelByNumber(parcel: Parcel, callback: (Result<Unit>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // Only the parcel number is passed on, not the whole Parcel.
            ParcelCacheSync.updateParcelNumber(appContext, parcel.parcelNumber)
        }
        callback.invokeLogged(result)
    }

    fun requestNamedParcel(parcel: Parcel, customName: String, callback: (Any) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ParcelUpdater.setCustomParcelName(appContext, parcel, customName)
        }
        callback.invokeLogged(result)
    }
}
