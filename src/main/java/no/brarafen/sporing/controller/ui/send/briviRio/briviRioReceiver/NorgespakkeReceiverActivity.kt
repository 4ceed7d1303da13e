/*
 * Edits the receiver of a parcel send order and keeps its price current. The order and price live
 * in Compose state backed by a saved-state holder, and every edit replaces the whole SendOrder
 * with a copy holding a new receiver. Name, address suggestion, typed phone and contact-picker
 * input all funnel into updateReceiver; phone and postal-code changes then go through
 * SendUserPresenter for enrichment and repricing. Confirming validates the form and opens the
 * summary only when there are no errors; a successful summary finishes this screen with RESULT_OK.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioReceiver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsTracker
import app.controller.ControllerActivity
import app.entry.SavedStateArgsHolder
import app.mapper.contact.SendUserContactMapper
import app.parcel.controller.AddressSuggestionController
import app.parcel.controller.SendUserPresenter
import app.phone.input.TypedPhoneNumber
import app.send.elements.FormErrorMessages
import app.send.elements.UserAddressFormEventHandler
import app.ui.parcel.ErrorState
import app.ui.send2.NorgespakkeReceiverKt.NorgespakkeReceiver
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.model.send.addressSuggestion.AddressUpdate
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioSummary.NorgespakkeSummaryActivity

class NorgespakkeReceiverActivity : ControllerActivity() {
    /**
     * Both launchers are registered in field initializers because AndroidX requires
     * registerForActivityResult before the activity reaches STARTED; registering later, for
     * example in a click handler, throws.
     */
    private val pickContactLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleContactResult)
    private val summaryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleSummaryResult)

    private val addressSuggestionController = AddressSuggestionController(this)

    private val sendStore = addController(SavedStateArgsHolder(this))

    private val addressSearchState = ErrorState()
    private val busyState = mutableStateOf(false)
    /**
     * Writes to orderState.value and priceState.value are observed by the composition in onCreate,
     * so each assignment recomposes the screen.
     */
    private val orderState: MutableState<SendOrder> by sendStore.remember(SendOrder.TAG)
    private val priceState: MutableState<SendPrice> by sendStore.remember(SendPrice.TAG)

    private val addressLookupState = mutableStateOf(false)
    private val addressFormState = mutableStateOf<FormErrorMessages>(FormErrorMessages())

    /**
     * The presenter reports through these callbacks: lookup failures go to addressSearchState, the
     * busy flag to busyState, and lookup success to addressLookupState.
     */
    private val sendUserPresenter = SendUserPresenter(
        activity = this,
        failedTask = addressSearchState,
        setInProgressState = { busyState.value = it },
        setFetchPersonInformationSuccess = { addressLookupState.value = it }
    )

    /**
     * The picked URI is queried with no projection and moved to its first row. The use block
     * closes the cursor. If the intent has no URI or the query returns null, the chain stops and
     * the receiver is left unchanged.
     */
    private fun readPhoneFromContact(data: Intent) {
        val cursor = data
            .data
            ?.let { contentResolver.query(it, null, null, null, null) }
            ?.apply { moveToFirst() }

        cursor?.use { c ->
            c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                .let { PhoneNumber(c.getString(it)) }
        }
            ?.let(::TypedPhoneNumber)
            ?.let { updateTypedPhoneNumber(it) }
    }

    /**
     * A cancelled picker or a result without data does nothing, so the current receiver stays as
     * it was.
     */
    private fun handleContactResult(result: ActivityResult) {
        result.data?.let { intent ->
            if (result.resultCode == RESULT_OK) {
                readPhoneFromContact(intent)
            }
        }
    }

    /**
     * The summary gets the order and price as they stand at the moment of launch.
     */
    private fun launchSummary() {
        summaryLauncher.launch(
            NorgespakkeSummaryActivity.createIntent(this, orderState.value, priceState.value)
        )
    }

    private fun launchContactPicker() {
        AnalyticsTracker.instance.trackEvent("sende_choose_contact")
        pickContactLauncher.launch(
            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        )
    }

    /**
     * Only the phone error, the first copy argument, is cleared; the other field errors are kept.
     * The receiver is written twice: once immediately so the typed number shows, and again with
     * the presenter's enriched receiver, after which the price is reloaded.
     */
    private fun updateTypedPhoneNumber(typedPhoneNumber: TypedPhoneNumber) {
        addressFormState.value = addressFormState.value.let { it.copy(null, it.name, it.streetAddress, it.postalCode, it.email) }
        val updatedReceiver = orderState.value.receiver.copy(typedPhoneNumber = typedPhoneNumber)
        updateReceiver(updatedReceiver)
        sendUserPresenter.fetchPhoneNumberInfo(updatedReceiver) { receiverWithPhoneInfo ->
            updateReceiver(receiverWithPhoneInfo)
            loadPrice()
        }
    }

    /**
     * This follows the same two-step write as the phone update. Repricing happens only when the
     * lookup yields a non-blank city, so an unknown postal code keeps the previous price.
     */
    private fun lookupPostalCode(
        postalCode: String
    ) {
        val updatedReceiver = orderState.value.receiver.copy(postalCode = postalCode)
        updateReceiver(updatedReceiver)
        sendUserPresenter.lookupPostalCity(updatedReceiver) { receiverWithPostalCity ->
            updateReceiver(receiverWithPostalCity)
            if (receiverWithPostalCity.city.isNotBlank()) {
                loadPrice()
            }
        }
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of the summary, leaves this
     * screen open for further edits.
     */
    private fun handleSummaryResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Only the receiver is swapped out; every other order field is carried over from the current
     * value.
     */
    private fun updateReceiver(updatedReceiver: SendUser) {
        orderState.value = orderState.value.copy(receiver = updatedReceiver)
    }

    /**
     * A null price from the presenter is ignored and the old price stays. Otherwise the price is
     * stored and its ore total is also copied into the order, so the order passed to the summary
     * or back to the caller carries it.
     */
    private fun loadPrice() {
        sendUserPresenter.submitSendOrder(
            orderState.value
        ) { newPrice ->
                if (newPrice == null) return@submitSendOrder
                priceState.value = newPrice
                orderState.value = orderState.value.copy(
                    price = newPrice.totalPrice.priceInOre
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Going back hands the edited order to the caller
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_CANCELED, Intent().apply { putExtra(SendOrder.TAG, orderState.value) })
                finish()
            }
        })
        setContent {
            // The lambdas below read currentReceiver when they run, not when they are built, so
            // each edit copies the latest receiver rather than a stale one.
            val currentReceiver by derivedStateOf { orderState.value.receiver }

            val addressFormEvents = UserAddressFormEventHandler(
                { name: String ->
                    addressFormState.value = addressFormState.value.let { it.copy(it.phoneNumber, null, it.streetAddress, it.postalCode, it.email) }
                    updateReceiver(currentReceiver.copy(name = name))
                },
                addressSuggestionController.createAddressSuggestions(
                    orderState.value.receiver.postalCode,
                { addressUpdate: AddressUpdate ->
                    addressUpdate.street?.let { street ->
                        addressFormState.value = addressFormState.value.let { it.copy(it.phoneNumber, it.name, null, it.postalCode, it.email) }
                        updateReceiver(currentReceiver.copy(address = street))
                    }
                    addressUpdate.postalCode?.let { postalCode ->
                        addressFormState.value = addressFormState.value.let { it.copy(it.phoneNumber, it.name, it.streetAddress, null, it.email) }
                        // When the suggestion already includes a city, no lookup is needed and the
                        // price is reloaded directly. For example, a postal code with a null city
                        // goes through lookupPostalCode, which fills in the city before repricing.
                        if (addressUpdate.city == null) {
                            lookupPostalCode(postalCode)
                        } else {
                            updateReceiver(
                                currentReceiver.copy(
                                    postalCode = postalCode,
                                    city = addressUpdate.city
                                )
                            )
                            loadPrice()
                        }
                    }
                }, currentComposer, 0), null
            )

            // The back action goes through the dispatcher, so the callback registered above
            // supplies the RESULT_CANCELED result.
            NorgespakkeReceiver(
                { onBackPressedDispatcher.onBackPressed() },
                busyState.value,
                orderState.value,
                priceState.value,
                addressSearchState,
                addressFormState.value,
                addressFormEvents,
                addressLookupState.value,
                { typed: TypedPhoneNumber -> updateTypedPhoneNumber(typed) },
                { launchContactPicker() },
                {
                    // The receiver is mapped to form error messages for display. The summary opens
                    // only when that mapping produces no errors.
                    addressFormState.value = SendUserContactMapper.instance.toContactInfo(orderState.value.receiver)
                    if (addressFormState.value.isEmpty) {
                        launchSummary()
                    }
                },
                currentComposer, 0, 0
            )

            // Clear form errors while an address lookup is running
            LaunchedEffect(key1 = addressLookupState.value) {
                // The effect restarts on every change of the flag but resets the errors only when
                // it turns true.
                if (addressLookupState.value) {
                    addressFormState.value = FormErrorMessages()
                }
            }
        }
    }

    companion object {
        /**
         * The order and price are stored under the same TAG keys that orderState and priceState
         * are remembered by.
         */
        fun createIntent(context: Context, sendOrder: SendOrder, sendPrice: SendPrice): Intent {
            return Intent(context, NorgespakkeReceiverActivity::class.java).apply {
                putExtra(SendOrder.TAG, sendOrder)
                putExtra(SendPrice.TAG, sendPrice)
            }
        }
    }
}
