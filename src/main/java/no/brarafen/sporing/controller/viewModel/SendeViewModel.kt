/*
 * Exposes the shipping operations to the UI as callback-style calls. Each public method launches a
 * coroutine in viewModelScope, runs the matching SendeManager call on the IO dispatcher with the
 * application context, then hands the DataWrapper result to the caller's callback back on the
 * scope's main dispatcher. Every method returns its Job, and the methods share no state besides
 * the context.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Size

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.manager.SendeManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.model.SendeData
import no.brarafen.sporing.controller.model.SendeOrderFinish
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import no.brarafen.sporing.controller.model.SendeOrderInitiate
import no.brarafen.sporing.controller.model.SendePrice
import no.brarafen.sporing.controller.model.SendePricePayload

class SendeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Re-read on each access from the application, not an Activity, so the ViewModel holds no
     * screen reference; getApplication fails if the application class is not App.
     */
    internal val context: Context get() = getApplication<App>().applicationContext

    fun getSendePrices(callback: (DataWrapper<SendeData?>) -> Unit) = viewModelScope.launch {
        // Because withContext waits for its child coroutines, any work the manager launches in the
        // passed scope finishes before result is returned.
        val result = withContext(Dispatchers.IO) {
            // The IO scope is handed on to the manager
            SendeManager.getSendePrices(context, this)
        }
        // Runs on the main dispatcher after IO work resumes; if the ViewModel is cleared first,
        // the job is cancelled and the callback is never called.
        callback(result)
    }

    fun initiateSendeOrder(
        sendeOrderInitiate: SendeOrderInitiate,
        callback: (DataWrapper<InitiateOrderRB?>) -> Unit
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            SendeManager.initiateSendeOrder(context, sendeOrderInitiate)
        }
        callback(result)
    }

    fun finishSendeOrder(
        sendeOrderFinish: SendeOrderFinish,
        callback: (DataWrapper<SendeOrderFinishResponse?>) -> Unit
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            SendeManager.finishSendeOrder(context, sendeOrderFinish)
        }
        callback(result)
    }

    fun getSendePrice(
        sendePricePayload: SendePricePayload,
        callback: (DataWrapper<SendePrice?>) -> Unit
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            SendeManager.getSendePrice(context, sendePricePayload)
        }
        callback(result)
    }

    fun getPostalInfo(postalCode: String, callback: (DataWrapper<PostalCodeInfo?>) -> Unit) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            SendeManager.getPostalInfo(context, postalCode)
        }
        callback(result)
    }

    fun getQRCode(shipmentNumber: String, size: Size, callback: (DataWrapper<Bitmap?>) -> Unit) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            SendeManager.getQRCodeBitmap(context, shipmentNumber, size)
        }
        // The bitmap is built off the main thread and only handed back here, so the UI can display
        // it directly.
        callback(result)
    }
}
