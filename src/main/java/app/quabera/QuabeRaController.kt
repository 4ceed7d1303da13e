/*
 * Exposes three view-model entry points that each run one QuabeRaPayment call with appContext on
 * the IO dispatcher inside launchTask, then pass the returned Result to the caller's callback
 * through invokeLogged.
 */
package app.quabera

import android.app.Application
import app.background.QuabeRaPayment
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails

class QuabeRaController(application: Application) : BaseViewModel(application) {

    /**
     * Delegates to finishQuabeRaPayment; a successful Result may still hold a null response.
     */
    fun initiateQuabeRa(
        quabeRaInitiatePayLoad: QuabeRaApiPayload,
        callback: (Result<QuabeRaFinishResponse?>) -> Unit
    ) = launchTask {
        // withContext suspends until the IO work returns, so the callback runs afterward in
        // launchTask's own context, not on IO.
        val result = withContext(Dispatchers.IO) {
            QuabeRaPayment.finishQuabeRaPayment(
                appContext,
                quabeRaInitiatePayLoad
            )
        }
        callback.invokeLogged(result)
    }

    /**
     * Passes address and postal code through unchanged to fetchPickupDetails.
     */
    fun fetchQuabeRaAddress(
        address: String,
        postalCode: String,
        callback: (Result<QuabeRaPickupDetails?>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            QuabeRaPayment.fetchPickupDetails(appContext, address, postalCode)
        }
        callback.invokeLogged(result)
    }

    /**
     * Delegates to initiateQuabeRaOrder, yielding a nullable InitiateOrderRB.
     */
    fun validateQuabeRa(
        quabeRaInitiatePayLoad: QuabeRaApiPayload,
        callback: (Result<InitiateOrderRB?>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            QuabeRaPayment.initiateQuabeRaOrder(
                appContext,
                quabeRaInitiatePayLoad
            )
        }
        callback.invokeLogged(result)
    }
}
