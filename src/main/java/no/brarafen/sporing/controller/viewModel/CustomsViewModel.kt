/*
 * Runs each customs-tax and payment call of BeldaTixManager on the IO dispatcher inside
 * viewModelScope, then passes its DataWrapper result to the caller's callback on the main thread.
 * Each method returns the launched Job, so callers can cancel it, and clearing the ViewModel
 * cancels them all.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.manager.BeldaTixManager
import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.payment.IFormOfPayment

class CustomsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read from the Application on every access, which must be an App. The application context
     * keeps the manager calls from holding any Activity.
     */
    private val context: Context
        get() = getApplication<App>().applicationContext

    fun getCustomTaxes(callback: (DataWrapper<List<BeldaTix>>) -> Unit)
            : Job = viewModelScope.launch {
        // withContext suspends this coroutine instead of blocking the main thread. The coroutine
        // resumes on the scope's main dispatcher with the manager's result.
        val ex = withContext(Dispatchers.IO) {
            BeldaTixManager.getCustomTaxes(context)
        }
        // Skipped if the Job is cancelled during the IO call.
        callback(ex)
    }

    fun getBeldaTix(consignmentNumber: String, callback: (DataWrapper<BeldaTix>) -> Unit)
            : Job = viewModelScope.launch {
        val beldaTix = withContext(Dispatchers.IO) {
            BeldaTixManager.getBeldaTix(context, consignmentNumber)
        }
        callback(beldaTix)
    }

    fun initiateBeldaTixPayment(
        consignmentNumber: String,
        formOfPayment: IFormOfPayment,
        callback: (DataWrapper<InitiateOrderRB>) -> Unit
    ) = viewModelScope
        .launch {
            // The payment methods return the same launched Job, with the type inferred rather than
            // declared.
            val ex = withContext(Dispatchers.IO) {
                BeldaTixManager.initiateBeldaTixPayment(context, consignmentNumber, formOfPayment)
            }
            callback(ex)
        }

    fun finishBeldaTixPayment(
        consignmentNumber: String,
        finishCustoms: BeldaTixFinishPaymentRequest,
        callback: (DataWrapper<Unit>) -> Unit
    ) = viewModelScope
        .launch {
            val ex = withContext(Dispatchers.IO) {
                BeldaTixManager.finishBeldaTixPayment(context, consignmentNumber, finishCustoms)
            }
            callback(ex)
        }

}
