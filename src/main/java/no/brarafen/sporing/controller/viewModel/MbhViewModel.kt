/*
 * Runs each home delivery request from MbhManager on the IO dispatcher inside viewModelScope, then
 * passes the result to the caller's callback back on that scope's main-thread dispatcher. All
 * three calls follow this pattern and return their Job, so callers can cancel them, and clearing
 * the view model cancels them too.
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
import no.brarafen.sporing.controller.manager.MbhManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.OrderRB

/**
 * The application passed in must be an App, because the context getter casts to it.
 */
class MbhViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * @return application context
     */
    private val context: Context
        get() = getApplication<App>().applicationContext

    /**
     * Gets home delivery info for the given parcel
     */
    fun getMbhDeliveryDays(parcelNumber: String, callback: (DataWrapper<DeliveryInfo>) -> Unit): Job =
        viewModelScope.launch {
            // The callback runs only after withContext returns; if the job is cancelled or the
            // manager throws, it is never invoked.
            callback(
                withContext(Dispatchers.IO) {
                    // Managers receive the application context, never an Activity.
                    MbhManager.getMbhDeliveryInfo(context, parcelNumber)
                }
            )
        }

    /**
     * Initiates home delivery
     */
    fun initiateHomeDelivery(
        homeDeliveryInitiateRB: HomeDeliveryOrder,
        callback: (DataWrapper<InitiateOrderRB>) -> Unit
    ): Job =
        viewModelScope.launch {
            callback(
                withContext(Dispatchers.IO) {
                    MbhManager.initiateHomeDeliveryPayment(
                        context,
                        homeDeliveryInitiateRB
                    )
                }
            )
        }

    /**
     * Finishes payment of an initiated home delivery
     */
    fun finishHomeDeliveryPayment(
        homeDeliveryOrder: HomeDeliveryOrder,
        callback: (DataWrapper<OrderRB>) -> Unit
    ): Job =
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) {
                // Takes the same HomeDeliveryOrder type that was passed to initiateHomeDelivery.
                MbhManager.finishHomeDeliveryPayment(context, homeDeliveryOrder)
            })
        }
}
