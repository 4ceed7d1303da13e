/*
 * Exposes the parcel-tracking manager's network and storage operations to the UI as cancellable
 * coroutines. Every method launches in viewModelScope, runs its SydaTixManager call on the
 * injected dispatcher, then returns to the scope's main-thread context before handing the result,
 * possibly null, to the caller's callback. Each method returns its Job, so callers can cancel it
 * or wait for it; once the ViewModel is cleared the scope is cancelled and pending callbacks never
 * run. No state is kept between calls apart from the application context.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.manager.SydaTixManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.SydaTixFeedbackPayload
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.model.SydaTixProblemPayload
import no.brarafen.sporing.controller.model.SydaTixShareLink
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

/**
 * The dispatcher defaults to Dispatchers.IO; passing another one changes only where the manager
 * calls run, not where the callbacks run.
 */
class SydaTixParcelViewModel(application: Application, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : AndroidViewModel(application) {
    /**
     * Read from the application on each access, so no Activity context is held for the ViewModel's
     * lifetime.
     */
    private val context: Context
        get() = getApplication<App>().applicationContext

    /**
     * The callback gets null whenever the manager returns null, so callers must check the wrapper
     * before reading its data.
     */
    fun getSydaTixParcelInfo(parcelNumber: String, callback: (DataWrapper<SydaTixParcelInfo>?) -> Unit): Job = viewModelScope.launch {
        val data = withContext(dispatcher) { SydaTixManager.getSydaTixParcelInfo(context, parcelNumber) }
        callback(data)
    }

    fun postSydaTixStatus(parcelNumber: String, token: String, callback: (DataWrapper<Boolean>?) -> Unit): Job = viewModelScope.launch {
        val data = withContext(dispatcher) { SydaTixManager.postSydaTixStatus(context, parcelNumber, token) }
        callback(data)
    }


    fun postUserRatingForSydaTix(parcelNumber: String, sydaTixFeedbackPayload: SydaTixFeedbackPayload, callback: (DataWrapper<Boolean>?) -> Unit): Job = viewModelScope.launch {
        val data = withContext(dispatcher) { SydaTixManager.postSydaTixRating(context, parcelNumber, sydaTixFeedbackPayload) }
        callback(data)
    }

    fun postSydaTixProblem(parcelNumber: String, sydaTixProblemPayload: SydaTixProblemPayload, callback: (DataWrapper<Boolean>?) -> Unit): Job = viewModelScope.launch {
        val data = withContext(dispatcher) { SydaTixManager.postSydaTixProblem(context, parcelNumber, sydaTixProblemPayload) }
        callback(data)
    }

    fun getSydaTixShareLink(parcelListItem: ParcelListItem, callback: (DataWrapper<SydaTixShareLink>?) -> Unit): Job = viewModelScope.launch {
        val data = withContext(dispatcher) { SydaTixManager.getSydaTixShareLink(context, parcelListItem) }
        callback(data)
    }

    fun claimSharedSydaTixParcel(packageNumber: String, claimId: String, callback: (DataWrapper<Boolean>?) -> Unit): Job = viewModelScope.launch {
        val data = withContext(dispatcher) { SydaTixManager.claimSharedSydaTixParcel(context, packageNumber, claimId) }
        callback(data)
    }

    /**
     * Takes no callback, so a caller can learn that clearing has finished only by joining the
     * returned Job.
     */
    fun clearParcelsFromMemoryAndStorage(): Job = viewModelScope.launch { withContext(dispatcher) { SydaTixManager.removeSydaTixParcelsFromMemoryAndPreferences(context) } }

    fun removeSydaTixParcelSharing(packageNumber: String, callback: (DataWrapper<Boolean>?) -> Unit): Job = viewModelScope.launch {
        val data = withContext(dispatcher) {
            SydaTixManager.removeSydaTixParcelSharing(context, packageNumber)
        }
        callback(data)
    }

}
