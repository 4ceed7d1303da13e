/*
 * Exposes home-delivery operations to the UI by running each HomeDeliveryUpdater call on the IO
 * dispatcher inside launchTask and passing its Result to a caller-supplied callback through
 * invokeLogged. The methods share no state beyond appContext, and each call runs independently of
 * the others.
 */
package app.quabera

import android.app.Application
import app.background.HomeDeliveryUpdater
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.homeDelivery.AbandonmentConsentOrder
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructions
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB

/**
 * Holds no fields of its own; appContext and launchTask come from BaseViewModel.
 */
class HomeDeliveryViewModel(application: Application)
    : BaseViewModel(application) {


    fun submitHomeDelivery(homeDeliveryOrder: HomeDeliveryOrder,
                           callback : (result: Result<HomeDeliveryConfirmationData?>) -> Unit) = launchTask {
        // withContext suspends until the updater returns, so the callback runs only after the work
        // finishes, in the launching coroutine's context rather than on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            HomeDeliveryUpdater.confirmHomeDelivery(appContext, homeDeliveryOrder)
        }
        // The type parameter is nullable, so a successful result may still hold null.
        callback.invokeLogged(result)
    }


    fun fetchHomeDelivery(parcelNumber: String, callback: (result: Result<DeliveryInfo?>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            HomeDeliveryUpdater.fetchDeliveryInfo(appContext, parcelNumber)
        }
        callback.invokeLogged(result)
    }


    /**
     * Starts a home-delivery payment for the order through initiateHomeDeliveryPayment and reports
     * the InitiateOrderRB it returns.
     */
    fun updateHomeDelivery(
            homeDeliveryOrder: HomeDeliveryOrder,
            callback: (result: Result<InitiateOrderRB?>) -> Unit
    )= launchTask {
        val result = withContext(Dispatchers.IO) {
            HomeDeliveryUpdater.initiateHomeDeliveryPayment(appContext, homeDeliveryOrder)
        }
        callback.invokeLogged(result)
    }


    fun submitAbandonmentConsent(
        daltaVanOrder: AbandonmentConsentOrder,
        callback: (result: Result<Any?>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            HomeDeliveryUpdater.submitAbandonmentConsent(appContext, daltaVanOrder)
        }
        callback.invokeLogged(result)
    }


    /**
     * The success value is typed Any?, so callers learn little beyond success or failure without
     * casting.
     */
    fun updateDeliveryInstructions(
            parcelNumber: String,
            deliveryInstructions: DeliveryInstructions,
            callback: (result: Result<Any?>) -> Unit
    )= launchTask {
        val result = withContext(Dispatchers.IO) {
            HomeDeliveryUpdater.provideDeliveryInstructions(appContext, parcelNumber, deliveryInstructions)
        }
        callback.invokeLogged(result)
    }
}
