/*
 * Keeps one parcel in Compose state for a payment screen and runs three tasks through launchTask.
 * Each task does its work on Dispatchers.IO and hands the Result to its callback via invokeLogged.
 * Only reloadParcel replaces the parcel. The payment calls use the number of whichever parcel is
 * current.
 */
package app.quabera

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.background.BeldaTixPayment
import app.background.ParcelCacheSync
import app.parcel.ParcelRepository
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.payment.IFormOfPayment

/**
 * Holds one parcel for a screen that pays for it (its customs), reloads it from the server and runs
 * the payment for its number.
 */
class ParcelPaymentViewModel(application: Application, parcelData: ParcelData) : BaseViewModel(application) {
    /**
     * Starts as the parcel passed in, and only a successful reload replaces it.
     */
    private val parcelDataState = mutableStateOf(parcelData)

    /** Compose state: a reload recomposes the readers. */
    val parcelData: ParcelData get() = parcelDataState.value

    /**
     * A getter rather than a stored value, so after a reload it follows the current parcel.
     */
    private val parcelNumber get() = parcelData.parcel.parcelNumber

    /** Syncs the parcels with the server and reads this parcel back from the store. */
    fun reloadParcel(callback: (Result<ParcelData>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // The sync runs first. A failed sync skips the store read, and mapCatching turns any
            // exception from the read into a failure, including first() on an empty list.
            ParcelCacheSync.updateParcels(appContext, CacheMode.FORCE_UPDATE) { }.mapCatching {
                ParcelRepository.fetchParcels(appContext, ParcelDbQuery(parcelNumbers = listOf(parcelNumber))).first()
            }
        }
        // On failure the previous parcel stays, and the callback still gets the error.
        result.onSuccess { parcelDataState.value = it }
        callback.invokeLogged(result)
    }

    fun processPayment(formOfPayment: IFormOfPayment, callback: (Result<Any?>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            BeldaTixPayment.initiateOrder(appContext, parcelNumber, formOfPayment)
        }
        callback.invokeLogged(result)
    }

    fun finishCustoms(request: BeldaTixFinishPaymentRequest, callback: (Result<Unit>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            BeldaTixPayment.finishBeldaTixPayment(appContext, parcelNumber, request)
        }
        callback.invokeLogged(result)
    }

    companion object {
        /**
         * Whatever class is asked for, this factory builds a ParcelPaymentViewModel from the
         * activity's application and the given parcel, which is why the cast to T is unchecked.
         */
        class ViewModelFactory(
            private val activity: ComponentActivity,
            private val parcelData: ParcelData
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ParcelPaymentViewModel(activity.application, parcelData) as T
        }
    }
}
