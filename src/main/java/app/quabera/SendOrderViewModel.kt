/*
 * Wraps each send-order backend call in a cancellable task: every method runs one SendApi call on
 * the IO dispatcher, then hands its Result to the caller's callback through invokeLogged. The
 * returned Job lets the caller cancel the request. Only deferredRefresh also keeps its result, in
 * state, which Compose reads through lazyState. A finish response from deferredFinishOrder is what
 * deferredLoadParcelWithProfile takes as input.
 */
package app.quabera

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.background.SendApi
import app.parcel.ui.PrireToData
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.model.send.SendData
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendOrderFinishResponse
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SendUser

class SendOrderViewModel(application: Application) : BaseViewModel(application) {

    // Last result of loading the send data, updated by deferredRefresh
    private var state: Result<SendData>? by mutableStateOf(null)
    /**
     * Read-only view of state for the UI; it stays null until the first deferredRefresh completes,
     * and a failed load is kept as a failed Result rather than clearing it.
     */
    @get:JvmName("getLazyState")
    val lazyState: Result<SendData>? by derivedStateOf { state }

    fun deferredInitiateOrder(sendOrder: SendOrder, callback: (Result<InitiateOrderRB>) -> Unit): Job =
        launchTask {
            // The callback runs after withContext returns, so it runs in the task's own context
            // rather than on the IO dispatcher.
            val response = withContext(Dispatchers.IO) { SendApi.initiateOrder(appContext, sendOrder) }
            callback.invokeLogged(response)
        }

    fun deferredFinishOrder(
        sendOrder: SendOrder,
        callback: (Result<SendOrderFinishResponse>) -> Unit
    ): Job =
        launchTask {
            val response = withContext(Dispatchers.IO) { SendApi.finishOrder(appContext, sendOrder) }
            callback.invokeLogged(response)
        }

    fun deferredRefresh(callback: (Result<SendData>) -> Unit): Job =
        launchTask {
            val data = withContext(Dispatchers.IO) {
                // The state is assigned before the callback runs, so a callback that reads
                // lazyState already sees the new result.
                SendApi.loadSendData(appContext).also { state = it }
            }
            callback.invokeLogged(data)
        }

    fun loadInitialData(callback: (Result<SendUser>) -> Unit): Job =
        launchTask {
            val data = withContext(Dispatchers.IO) { SendApi.loadSendUser(appContext) }
            callback.invokeLogged(data)
        }

    /**
     * The postal code is passed through unchanged; nothing here checks its format or emptiness.
     */
    fun deferredLookupPostalCode(postalCode: String, callback: (Result<PostalCodeInfo>) -> Unit): Job =
        launchTask {
            val data = withContext(Dispatchers.IO) { SendApi.lookupPostalCode(appContext, postalCode) }
            callback.invokeLogged(data)
        }

    fun deferredLoadSendPrice(
        sendOrder: SendOrder,
        cardOrderForm: Boolean,
        callback: (Result<SendPrice>) -> Unit
    ): Job =
        launchTask {
            // cardOrderForm is forwarded as given to the price lookup.
            val response = withContext(Dispatchers.IO) { SendApi.loadSendPrice(appContext, sendOrder, cardOrderForm) }
            callback.invokeLogged(response)
        }

    fun deferredLoadParcelWithProfile(sendOrderFinishResponse: SendOrderFinishResponse, callback: (Result<PrireToData>) -> Unit): Job =
        launchTask {
            // Takes the response produced by deferredFinishOrder, so it is only usable after an
            // order has been finished.
            val response = withContext(Dispatchers.IO) { SendApi.loadParcelWithProfile(appContext, sendOrderFinishResponse) }
            callback.invokeLogged(response)
        }
}
