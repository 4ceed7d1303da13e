/*
 * Lets the user edit the sender part of a QuabeRaOrder that arrives as an intent extra, then
 * continue to the summary screen. The order is kept in saveable Compose state. Each field handler
 * clears the error for that field and replaces the order with an updated copy. SendUserPresenter
 * lookups return their results through callbacks that write into the same state, and the presenter
 * also sets the progress and person-lookup flags. On continue, the sender is saved, the pickup
 * date is fetched and the form is validated, and the summary opens only if there are no errors; an
 * OK result from the summary is handed back to the caller.
 */
package no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaSender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.controller.ControllerActivity
import app.raltelix.QuabeRaSenderKt.QuabeRaSender
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.model.send.addressSuggestion.AddressUpdate
import app.mapper.contact.QuabeRaContactMapper
import app.parcel.controller.AddressSuggestionController
import app.parcel.controller.SendUserPresenter
import app.phone.input.TypedPhoneNumber
import app.prefs.SenderInfoStore
import app.send.elements.FormErrorMessages
import app.send.elements.UserAddressFormEventHandler
import app.ui.parcel.ErrorState
import controller.extensions.getParcelableValue
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaSummary.QuabeRaSummaryActivity

class QuabeRaSenderActivity : ControllerActivity() {

    private val addressSuggestionController = AddressSuggestionController(this)
    /**
     * The presenter sets this flag. The LaunchedEffect at the end of setContent clears all form
     * errors when it becomes true.
     */
    private var fetchPersonInformationSuccess by mutableStateOf(false)
    private val errorState = ErrorState()
    private var inProgress by mutableStateOf(false)
    /**
     * Each edit handler copies this with null in the position of the field it changes, so only
     * that field's error goes away.
     */
    private var formErrors by mutableStateOf(FormErrorMessages())

    /**
     * The presenter gets the shared ErrorState and two setters, so it can write progress and
     * lookup results straight into this activity's Compose state.
     */
    private val sendUserPresenter = SendUserPresenter(
        activity = this,
        failedTask = errorState,
        setInProgressState = { inProgress = it },
        setFetchPersonInformationSuccess = { fetchPersonInformationSuccess = it }
    )

    /**
     * This is registered as a field initializer, so registration happens before the activity
     * starts, as the Activity Result API requires. Only RESULT_OK forwards the data and finishes
     * this screen; any other result leaves the user here.
     */
    private val summaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    private fun openSummary(quabeRaOrder: QuabeRaOrder) {
        summaryLauncher.launch(QuabeRaSummaryActivity.createIntent(this, quabeRaOrder))
    }

    private fun saveSenderInfo(quabeRaOrder: QuabeRaOrder) {
        // The continue handler calls this before validation, so the sender is stored even when the
        // form still has errors.
        SenderInfoStore.setSenderInfo(this, quabeRaOrder.sender)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The initializer reads the intent extra only on first composition, and the value is
            // restored after recreation. A missing extra throws here.
            var quabeRaOrder by rememberSaveable {
                val quabeRaOrder: QuabeRaOrder? =
                    intent.extras?.getParcelableValue(QuabeRaOrder.TAG)

                mutableStateOf(
                    quabeRaOrder ?: throw IllegalStateException("QuabeRaSenderActivity require QuabeRaOrder")
                )
            }

            val userAddressFormEventHandler = UserAddressFormEventHandler(
                { name: String ->
                    formErrors = formErrors.let { it.copy(it.phoneNumber, null, it.streetAddress, it.postalCode, it.email) }
                    // The whole order is replaced with a copy instead of being changed in place,
                    // so the state write triggers recomposition.
                    quabeRaOrder = quabeRaOrder.copy(sender = quabeRaOrder.sender.copy(name = name))
                },
                addressSuggestionController.createAddressSuggestions(
                    quabeRaOrder.sender.postalCode,
                    { addressUpdate: AddressUpdate ->

                        addressUpdate.street?.let {
                            // A suggestion that carries a street clears the street error and
                            // stores the street as the sender address.
                            formErrors = formErrors.let { it.copy(it.phoneNumber, it.name, null, it.postalCode, it.email) }
                            quabeRaOrder = quabeRaOrder.copy(
                                sender = quabeRaOrder.sender.copy(address = it)
                            )
                        }
                        addressUpdate.postalCode?.let { postalCode ->
                            formErrors = formErrors.let { it.copy(it.phoneNumber, it.name, it.streetAddress, null, it.email) }

                            // With no city in the update, the postal code is stored at once and
                            // the city comes from the presenter's lookup. The callback reads
                            // quabeRaOrder when it runs, so it copies onto the current order.
                            if (addressUpdate.city == null) {
                                val sender = quabeRaOrder.sender.copy(postalCode = postalCode)
                                quabeRaOrder = quabeRaOrder.copy(sender = sender)
                                sendUserPresenter.lookupPostalCity(sender) { senderWithPostalCity ->
                                    quabeRaOrder = quabeRaOrder.copy(sender = senderWithPostalCity)
                                }
                            } else {
                                // If the update carries both values, for example postal code and
                                // city together, both are set directly and no lookup is made.
                                quabeRaOrder = quabeRaOrder.copy(
                                    sender = quabeRaOrder.sender.copy(postalCode = postalCode, city = addressUpdate.city)
                                )
                            }
                        }
                    }, currentComposer, 0
                ),
                { it: String? ->
                    formErrors = formErrors.let { it.copy(it.phoneNumber, it.name, it.streetAddress, it.postalCode, null) }
                    // Email may be null. It is stored as given, and the email error is cleared.
                    quabeRaOrder = quabeRaOrder.copy(sender = quabeRaOrder.sender.copy(email = it))
                }
            )

            QuabeRaSender(
                { onBackPressedDispatcher.onBackPressed() },
                inProgress,
                quabeRaOrder,
                fetchPersonInformationSuccess,
                errorState,
                { typedPhoneNumber: TypedPhoneNumber ->
                    val sender = quabeRaOrder.sender.copy(typedPhoneNumber = typedPhoneNumber)
                    // The typed number is stored first so the field reflects it. The presenter's
                    // callback then replaces the sender with the one it returns.
                    quabeRaOrder = quabeRaOrder.copy(sender = sender)
                    sendUserPresenter.fetchPhoneNumberInfo(sender) {
                        quabeRaOrder = quabeRaOrder.copy(sender = it)
                    }
                },
                userAddressFormEventHandler,
                formErrors,
                { parcelDeliveryType: ParcelDeliveryType ->
                    sendUserPresenter.fetchPickupDate(quabeRaOrder.sender, parcelDeliveryType) { pickUpDetails ->
                        quabeRaOrder = quabeRaOrder.copy(parcelDeliveryType = parcelDeliveryType, pickupDetails = pickUpDetails)
                    }
                },
                {
                    saveSenderInfo(quabeRaOrder)
                    // The pickup date is fetched for the current sender and delivery type before
                    // validation runs.
                    sendUserPresenter.fetchPickupDate(quabeRaOrder.sender, quabeRaOrder.parcelDeliveryType) { pickUpDetails ->
                        quabeRaOrder = quabeRaOrder.copy(pickupDetails = pickUpDetails)
                        // The mapper's result replaces every earlier error. An empty result is the
                        // only path to openSummary.
                        formErrors = QuabeRaContactMapper.companion.create(quabeRaOrder)
                        if (formErrors.isEmpty) {
                            openSummary(quabeRaOrder)
                        }
                    }
                }, currentComposer, 0
            )

            // Keyed on the flag, so the effect runs again on each change, but errors are cleared
            // only when the flag is true.
            LaunchedEffect(key1 = fetchPersonInformationSuccess) {
                if (fetchPersonInformationSuccess) formErrors = FormErrorMessages()
            }
        }
    }

    companion object {
        /**
         * This is the way to start this screen, because onCreate throws when the QuabeRaOrder
         * extra is absent.
         */
        fun createIntent(context: Context, quabeRaOrder: QuabeRaOrder): Intent {
            val intent = Intent(context, QuabeRaSenderActivity::class.java)
            // The extra key QuabeRaOrder.TAG matches the key onCreate reads the order from.
            intent.putExtra(QuabeRaOrder.TAG, quabeRaOrder)
            return intent
        }
    }
}
