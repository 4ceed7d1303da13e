package app.quabera

import android.app.Application
import app.background.QuabeRaPayment
import controller.extensions.handleResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.send.QuabeRaApiPayload

class QuabeRaController(application: Application) : BaseViewModel(application) {

    fun initiateQuabeRa(
        quabeRaInitiatePayLoad: QuabeRaApiPayload,
        callback: (Result<QuabeRaPayResponse?>) -> Unit
    ) = launchTask {
        // The blocking payment call runs on the IO dispatcher; the callback fires only after it
        // returns, back in launchTask's context.
        val result = withContext(Dispatchers.IO) {
            // This calls the finishing payment step; its response reaches callers as a pay
            // response.
            QuabeRaPayment.finishQuabeRaPayment(
                appContext,
                quabeRaInitiatePayLoad
            )
        }
        callback.handleResult(result)
    }

    fun fetchQuabeRaAddress(
        address: String,
        postalCode: String,
        callback: (Result<QuabeRaAddressePayload?>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            QuabeRaPayment.fetchPickupDetails(appContext, address, postalCode)
        }
        callback.handleResult(result)
    }

    fun validateQuabeRa(
        quabeRaInitiatePayLoad: QuabeRaApiPayload,
        callback: (Result<QuabeRaInitiateStampPayload?>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // Validation places the initiate-order call and hands back its payload.
            QuabeRaPayment.initiateQuabeRaOrder(
                appContext,
                quabeRaInitiatePayLoad
            )
        }
        callback.handleResult(result)
    }
}
