/*
 * Exposes payment card and form-of-payment operations to the UI. Each method launches a coroutine
 * in viewModelScope, runs the matching PaymentManager call on the IO dispatcher, then passes the
 * DataWrapper result to the callback on the main thread. The returned Job lets the caller cancel,
 * and clearing the ViewModel cancels pending work, so the callback is skipped.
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
import no.brarafen.sporing.controller.manager.PaymentManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard

class PaymentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Taken from the application rather than an Activity, so it is safe to hold during background
     * calls; the cast requires the Application to be an App.
     */
    internal val context: Context
        get() = getApplication<App>().applicationContext

    fun getPaymentCards(callback: (DataWrapper<List<PaymentCard>>) -> Unit): Job {
        return viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                PaymentManager.getPaymentCards(context)
            }
            callback(resp)
        }
    }

    fun savePaymentCard(
        transactionId: String,
        callback: (DataWrapper<Boolean>) -> Unit
    ): Job {
        return viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                PaymentManager.savePaymentCard(context, transactionId)
            }
            callback(resp)
        }
    }

    fun deletePaymentCard(card: PaymentCard, callback: (DataWrapper<Boolean>) -> Unit): Job {
        return viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                PaymentManager.deletePaymentCard(context, card)
            }
            callback(resp)
        }
    }

    /**
     * The callback comes last so callers can pass a trailing lambda and keep the default query.
     */
    fun getFormOfPayments(
        query: FormOfPaymentQuery = FormOfPaymentQuery(),
        callback: (DataWrapper<List<IFormOfPayment>>) -> Unit
    ) = viewModelScope.launch {
        val response = withContext(Dispatchers.IO) {
            PaymentManager.getFormOfPayments(query, context)

        }
        callback(response)
    }

}
