/*
 * Runs three QuabeRaManager requests off the main thread and hands each DataWrapper result to a
 * caller-supplied callback. Each method launches in viewModelScope, moves the manager call onto
 * the injected dispatcher (IO unless another is passed in), and then invokes the callback on the
 * scope's main dispatcher. Pending work is cancelled when the view model is cleared.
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
import no.brarafen.sporing.controller.manager.QuabeRaManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB

class QuabeRaViewModel(
    application: Application,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    /**
     * Resolved on every access; the Application must be an App, or the cast in getApplication
     * fails. It is read inside withContext, so on the dispatcher thread.
     */
    private val context: Context
        get() = getApplication<App>().applicationContext

    fun initiateQuabeRaOrder(
        quabeRaInitiatePayLoad: QuabeRaApiPayload,
        callback: (DataWrapper<InitiateOrderRB>) -> Unit
    ): Job = viewModelScope.launch {
        // This launch is a sibling in viewModelScope, not a child of the outer coroutine. So the
        // returned Job completes once it starts, and cancelling that Job does not stop the
        // request. The other two methods share this shape.
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                QuabeRaManager.initiateQuabeRaOrder(
                    context,
                    quabeRaInitiatePayLoad,
                )
            }
            // Runs back on the scope's main dispatcher, so the callback may update UI. It is
            // skipped if the scope is cancelled first.
            callback(result)
        }
    }

    fun finishQuabeRaPayment(
        quabeRaInitiatePayLoad: QuabeRaApiPayload,
        callback: (DataWrapper<QuabeRaFinishResponse>) -> Unit
    ): Job = viewModelScope.launch {
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                QuabeRaManager.finishQuabeRaPayment(
                    context,
                    quabeRaInitiatePayLoad,
                )
            }
            callback(result)
        }
    }

    fun getQuabeRaPickUpDetails(
        address: String,
        postalCode: String,
        callback: (DataWrapper<QuabeRaPickupDetails>) -> Unit
    ): Job = viewModelScope.launch {
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                QuabeRaManager.getStampPickupDetails(
                    context,
                    address,
                    postalCode,
                )
            }
            callback(result)
        }
    }

}
