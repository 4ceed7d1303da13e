/*
 * Fills in the send-parcel form by calling remote lookups. A phone number yields name and address,
 * a postal code yields a city, home pickup yields pickup details, and an order yields a price.
 * Each method starts an asynchronous view-model call and passes the outcome to a callback from the
 * caller. Most methods switch the progress flag on before the call and off when it returns. If a
 * request fails while the device is offline, the error goes to ErrorState with a retry that calls
 * the same method again with the same arguments.
 */
package app.parcel.controller

import androidx.activity.viewModels
import app.quabera.QuabeRaController
import app.quabera.PhoneNumberViewModel
import app.quabera.SendOrderViewModel
import app.dialog.MessageDialog
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.isOffline
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SendUser

class SendUserPresenter(private val activity: BaseActivity,
                        private val failedTask: ErrorState,
                        private val setInProgressState: (Boolean) -> Unit,
                        private val setFetchPersonInformationSuccess: (Boolean) -> Unit) {

    /**
     * These view models are scoped to the activity, so every presenter built on the same activity
     * shares their instances.
     */
    private val userViewModel by activity.viewModels<PhoneNumberViewModel>()
    private val postalCodeViewModel by activity.viewModels<SendOrderViewModel>()
    private val pickupViewModel by activity.viewModels<QuabeRaController>()

    fun fetchPhoneNumberInfo(user: SendUser, phoneNumberInfoCallback: (SendUser) -> Unit) {
        // Only numbers valid for the "NO" region are looked up. Any other number reports failure
        // and returns the user unchanged.
        if (user.typedPhoneNumber.toPhoneNumber().isValidForRegion("NO")) {
            setInProgressState(true)
            userViewModel.checkPhoneNumber(user.typedPhoneNumber.toPhoneNumber().asNational()) { result ->
                setInProgressState(false)
                // On success, a copy of the user takes the name, address, postal code and city
                // from the result. All other fields are kept.
                result.getOrNull()?.also {
                    setFetchPersonInformationSuccess(true)
                    phoneNumberInfoCallback(user.copy(
                            name = it.name,
                            address = it.address,
                            postalCode = it.postalCode,
                            city = it.city
                    ))
                }
                result.exceptionOrNull()?.also {
                    // Offline failures get a retry prompt and other failures show nothing. Either
                    // way, the original user goes back to the caller so the form can go on.
                    if (isOffline(activity)) {
                        failedTask.showError(it) { fetchPhoneNumberInfo(user, phoneNumberInfoCallback) }
                    }
                    setFetchPersonInformationSuccess(false)
                    phoneNumberInfoCallback(user)
                }
            }
        } else {
            setFetchPersonInformationSuccess(false)
            phoneNumberInfoCallback(user)
        }
    }

    fun fetchPickupDate(sender: SendUser, parcelDeliveryType: ParcelDeliveryType, pickupDateCallback: (QuabeRaPickupDetails?) -> Unit) {
        when (parcelDeliveryType) {
            ParcelDeliveryType.HOME_PICKUP -> {
                setInProgressState(true)
                pickupViewModel.fetchQuabeRaAddress(sender.address, sender.postalCode) { result ->
                    setInProgressState(false)
                    // A failed lookup reaches the caller as null, the same value used for delivery
                    // types other than home pickup.
                    pickupDateCallback(if (result.isFailure) null else result.getOrNull())
                }
            }
            else -> {
                pickupDateCallback(null)
            }
        }
    }

    fun lookupPostalCity(sender: SendUser, callback: (SendUser) -> Unit) {
        // Only codes of exactly four characters are looked up. For example, "123" skips the
        // request and clears the city to "".
        if (sender.postalCode.length == 4) {
            setInProgressState(true)
            postalCodeViewModel.deferredLookupPostalCode(sender.postalCode) { result ->
                result.exceptionOrNull()?.also {
                    if (isOffline(activity)) {
                        failedTask.showError(it) { lookupPostalCity(sender, callback) }
                    }
                }
                setInProgressState(false)
                // A failure, or a result with no city, leaves the city empty rather than keeping
                // an old value.
                val city = (if (result.isFailure) null else result.getOrNull())?.city ?: ""
                callback(sender.copy(city = city))
            }
        } else {
            callback(sender.copy(city = ""))
        }
    }

    fun submitSendOrder(sendOrder: SendOrder, callback: (SendPrice?) -> Unit) {
        postalCodeViewModel.deferredLoadSendPrice(sendOrder, true) { result ->
            if (result.isSuccess) {
                callback(result.getOrNull())
            }
            result.exceptionOrNull()?.also { throwable ->
                if (isOffline(activity)) {
                    failedTask.showError(throwable) { submitSendOrder(sendOrder, callback) }
                } else {
                    // When online, the failure is shown as a plain message dialog with no retry.
                    MessageDialog.createFromThrowable(activity, throwable).showDialog(activity)
                }
            }
        }
    }
}
