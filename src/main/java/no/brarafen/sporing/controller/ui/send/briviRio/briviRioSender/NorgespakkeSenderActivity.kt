/*
 * Edits the sender part of a SendOrder passed in through the intent and keeps the order and its
 * price in Compose state until the form is valid enough to open the receiver screen. Each input
 * callback clears its own error field and writes a new sender through updateSenderUser. Phone,
 * postal code and delivery type changes also go through SendUserPresenter, whose asynchronous
 * callbacks write back into the same state and often trigger refreshPrice. The receiver screen's
 * result either finishes this screen with success or replaces the order with the one it hands
 * back, and back press returns the order with pickup reset.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioSender

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.controller.ControllerActivity
import app.send.elements.FormErrorMessages
import app.send.elements.UserAddressFormEventHandler
import controller.extensions.getParcelableValue
import app.mapper.contact.SendOrderContactMapper
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.model.send.addressSuggestion.AddressUpdate
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioReceiver.NorgespakkeReceiverActivity
import app.parcel.controller.AddressSuggestionController
import app.parcel.controller.SendUserPresenter
import app.phone.input.TypedPhoneNumber
import app.prefs.SenderInfoStore
import brivirio.ui.NorgespakkeSenderKt.NorgespakkeSender
import androidx.compose.runtime.currentComposer
import app.ui.parcel.ErrorState

class NorgespakkeSenderActivity : ControllerActivity() {

    /**
     * Builds the street suggestion state for the address field; its callback delivers street,
     * postal code and city updates separately.
     */
    private val addressLookup = AddressSuggestionController(this)

    /**
     * Assigned only inside setContent through rememberSaveable, so any access before the first
     * composition throws UninitializedPropertyAccessException.
     */
    private lateinit var sendOrder: MutableState<SendOrder>
    /**
     * Stays null until the presenter returns a price, and openReceiverScreen does nothing while it
     * is null.
     */
    private lateinit var sendPrice: MutableState<SendPrice?>
    private val cityLookupActive = mutableStateOf(false)
    private val streetLookupActive = mutableStateOf(false)
    private val addressSearchState = ErrorState()
    /**
     * Per-field error messages; each input handler below nulls its own field with a positional
     * copy in the order phoneNumber, name, streetAddress, postalCode, email.
     */
    private val sendSummaryState = mutableStateOf(FormErrorMessages())
    /**
     * The presenter gets the shared error state plus two setters it calls to switch the city and
     * street lookup flags.
     */
    private val senderController = SendUserPresenter(this,
        addressSearchState,
        { cityLookupActive.value = it },
        { streetLookupActive.value = it })

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so it replaces the default back behaviour; the screen's own back
        // button also routes here through the dispatcher.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Hands the order back with the pickup choice reset to store pickup
                val resultData = Intent().apply {
                    putExtra(SendOrder.TAG,
                        sendOrder.value.copy(
                            pickupDetails = null,
                            deliveryType = ParcelDeliveryType.STORE_PICKUP
                        )
                    )
                }
                // RESULT_CANCELED still carries the edited order, so the caller can keep the
                // sender edits.
                setResult(Activity.RESULT_CANCELED, resultData)
                finish()
            }
        })

        setContent {

            // Restored after recreation instead of reread from the intent; a missing extra throws
            // IllegalStateException and stops the screen.
            sendOrder = rememberSaveable {
                intent.extras?.getParcelableValue<SendOrder>(SendOrder.TAG)
                    ?.let { individual ->
                        mutableStateOf(individual)
                    } ?: error("SendeOrder is needed")
            }

            // Read inside the callbacks, so each copy starts from the sender current at the time
            // of the event rather than the one seen at composition.
            val senderState = derivedStateOf { sendOrder.value.sender }

            sendPrice = rememberSaveable {
                mutableStateOf(null)
            }

            // This check runs on every recomposition while the price is null, including after a
            // response that carried no price.
            if (sendPrice.value == null) {
                refreshPrice()
            }

            NorgespakkeSender(
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                cityLookupActive.value,
                addressSearchState,
                sendSummaryState.value,
                sendOrder.value,
                sendPrice.value,
                streetLookupActive.value,
                UserAddressFormEventHandler(
                    { value: String ->

                        sendSummaryState.value =
                            sendSummaryState.value.let { it.copy(it.phoneNumber, null, it.streetAddress, it.postalCode, it.email) }

                        // The name error is cleared first so the field stops showing an error as
                        // soon as the user types.
                        updateSenderUser(senderState.value.copy(name = value))
                    },
                    addressLookup.createAddressSuggestions(
                        sendOrder.value.sender.postalCode,
                        { addressUpdate: AddressUpdate ->
                            addressUpdate.street?.let { streetAddress ->

                                sendSummaryState.value =
                                    sendSummaryState.value.let { it.copy(it.phoneNumber, it.name, null, it.postalCode, it.email) }

                                updateSenderUser(
                                    senderState.value.copy(
                                        address = streetAddress
                                    )
                                )
                            }
                            addressUpdate.postalCode?.let { postalCode ->

                                sendSummaryState.value =
                                    sendSummaryState.value.let { it.copy(it.phoneNumber, it.name, it.streetAddress, null, it.email) }

                                // With no city in the update, the city is looked up from the
                                // postal code. Otherwise both values are applied without a lookup
                                // and the price is refreshed.
                                if (addressUpdate.city == null) {
                                    // For an update with only a postal code, the city comes from
                                    // updatePostalCodeValue, which refreshes the price only once a
                                    // non-blank city is known.
                                    updatePostalCodeValue(postalCode)
                                } else {
                                    updateSenderUser(
                                        senderState.value.copy(
                                            postalCode = postalCode,
                                            city = addressUpdate.city
                                        )
                                    )
                                    refreshPrice()
                                }
                            }
                        }, currentComposer, 0
                    ),
                    { value: String? ->

                        sendSummaryState.value =
                            sendSummaryState.value.let { it.copy(it.phoneNumber, it.name, it.streetAddress, it.postalCode, null) }

                        updateSenderUser(
                            senderState.value.copy(
                                email = value,
                            )
                        )
                    }
                ),
                { value: TypedPhoneNumber ->
                    sendSummaryState.value =
                        sendSummaryState.value.let { it.copy(null, it.name, it.streetAddress, it.postalCode, it.email) }
                    // The phone error is cleared before updatePhone, which also asks the presenter
                    // for customer data.
                    updatePhone(value)
                },
                { deliveryType: ParcelDeliveryType ->
                    senderController.fetchPickupDate(
                        senderState.value,
                        deliveryType,
                    ) { senderWithPickupDetails ->
                        sendOrder.value =
                            sendOrder.value.copy(pickupDetails = senderWithPickupDetails,
                                deliveryType = deliveryType)

                        refreshPrice()
                    }
                },
                {
                    // The continue action refetches the pickup details for home pickup, so
                    // validation sees details that match the current sender.
                    if (sendOrder.value.deliveryType == ParcelDeliveryType.HOME_PICKUP) {
                        senderController.fetchPickupDate(
                            senderState.value, sendOrder.value.deliveryType
                        ) { senderWithPickupDetails ->
                            sendOrder.value =
                                sendOrder.value.copy(pickupDetails = senderWithPickupDetails)

                            // The summary is recalculated only after the fetch returns, so
                            // validation uses the freshly stored pickup details.
                            sendSummaryState.value = calculateSummary(sendOrder.value)

                            // Opens the receiver screen only when pickup details came back and the
                            // summary has no errors.
                            if (
                                senderWithPickupDetails != null &&
                                sendSummaryState.value.isEmpty
                            ) {
                                openReceiverScreen()
                            }
                        }

                    } else {
                        // Without home pickup, validation runs at once and the receiver screen
                        // opens when no field has an error.
                        sendSummaryState.value = calculateSummary(sendOrder.value)
                        if (sendSummaryState.value.isEmpty) {
                            openReceiverScreen()
                        }
                    }
                }, currentComposer, 0, 0
            )

            // Keyed on the flag, so the effect restarts on each change, but it clears the errors
            // only when a street lookup becomes active.
            LaunchedEffect(streetLookupActive.value) {
                if (streetLookupActive.value) {
                    sendSummaryState.value = FormErrorMessages()
                }
            }
        }

    }


    /**
     * Returns silently when no price has arrived yet; otherwise it saves the sender info before
     * launching so the details are stored even if the receiver screen is cancelled.
     */
    private fun openReceiverScreen() {
        val sendPrice = sendPrice.value ?: return

        SenderInfoStore.setSenderInfo(this, sendOrder.value.sender)
        resultLauncher.launch(
            NorgespakkeReceiverActivity.createIntent(
                this,
                sendOrder.value,
                sendPrice
            )
        )
    }


    /**
     * The typed number is written at once so the field reflects it, then the sender is replaced
     * with whatever customer the presenter returns.
     */
    private fun updatePhone(number: TypedPhoneNumber) {
        val senderUser = sendOrder.value.sender.copy(typedPhoneNumber = number)
        updateSenderUser(senderUser)

        senderController.fetchPhoneNumberInfo(senderUser) { customer ->
            updateSenderUser(customer)
        }
    }


    /**
     * The postal code is stored before the lookup; the callback replaces the sender with the
     * looked-up one and refreshes the price only when the city is not blank.
     */
    private fun updatePostalCodeValue(postalCode: String) {
        val senderUser = sendOrder.value.sender.copy(postalCode = postalCode)
        updateSenderUser(senderUser)

        senderController.lookupPostalCity(senderUser) { senderWithPostalCity ->
            updateSenderUser(senderWithPostalCity)

            if (senderWithPostalCity.city.isNotBlank()) {
                refreshPrice()
            }
        }
    }

    /**
     * RESULT_OK passes success up and closes this screen; RESULT_CANCELED adopts the order handed
     * back; other result codes are ignored.
     */
    private fun handleResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            Activity.RESULT_CANCELED -> {
                val intent = activityResult.data
                if (intent != null) {
                    // Android 13 (TIRAMISU) and later use the typed getParcelableExtra; older
                    // versions cast the untyped result and get null when it is not a SendOrder.
                    val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            SendOrder.TAG,
                            SendOrder::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>(
                            SendOrder.TAG
                        ) as? SendOrder
                    }
                    // The returned order is applied only once composition has assigned sendOrder;
                    // otherwise it is dropped.
                    if (extra != null && ::sendOrder.isInitialized) {
                        this.sendOrder.value = extra
                    }
                }
            }
        }
    }

    /**
     * A null price from the presenter leaves both states untouched; otherwise
     * totalPrice.priceInOre is copied into the order's price field.
     */
    private fun refreshPrice() {
        senderController.submitSendOrder(sendOrder.value) {
            sendPrice.value = it ?: return@submitSendOrder
            sendOrder.value = sendOrder.value.copy(price = it.totalPrice.priceInOre)
        }
    }

    /**
     * All sender edits pass through here, so each writes a new SendOrder into state and triggers
     * recomposition.
     */
    private fun updateSenderUser(newSender: SendUser) {
        sendOrder.value = sendOrder.value.copy(sender = newSender)
    }

    companion object {

        /**
         * Callers must put the order in the extras, since the screen throws on first composition
         * without it.
         */
        fun createIntent(context: Context, sendOrder: SendOrder): Intent {
            return Intent(context, NorgespakkeSenderActivity::class.java).apply {
                putExtra(SendOrder.TAG, sendOrder)
            }
        }
    }

    /**
     * Validation is delegated to the mapper; an empty result means the order may move on to the
     * receiver screen.
     */
    private fun calculateSummary(sendOrder: SendOrder): FormErrorMessages
    = SendOrderContactMapper.instance.toContactInfo(sendOrder)

}
