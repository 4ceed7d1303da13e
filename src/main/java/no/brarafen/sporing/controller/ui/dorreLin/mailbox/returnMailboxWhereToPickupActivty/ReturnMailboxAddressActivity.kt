/*
 * Lets the user set and confirm a pickup address for a mailbox return, then moves on to choosing a
 * collect time. The screen reads two Compose state fields, pickUpPoint and formErrors, and this
 * activity rewrites them from its callbacks. Address suggestion updates go through
 * handleAddressUpdate, which clears the matching field error, updates the point and may look up
 * the postal city. On first composition the stored pickup address is loaded. The action lambda
 * checks the address: on success it starts the next activity with the parcel number, and on
 * failure it sets selectPending.
 */
package no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxWhereToPickupActivty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import app.quabera.DorreLinViewModel
import app.quabera.SendOrderViewModel
import app.parcel.controller.AddressSuggestionController
import app.dorrelin.mailbox.ReturnMailboxWhereToPickupKt
import androidx.compose.runtime.currentComposer
import app.send.elements.FormErrorMessages
import app.send.elements.UserAddressFormEventHandler
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils
import no.brarafen.sporing.controller.model.dorreLin.PickUpPointAddress
import no.brarafen.sporing.controller.model.send.addressSuggestion.AddressUpdate
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxCollectTime.ReturnMailboxCollectTimeActivity

class ReturnMailboxAddressActivity : ControllerActivity() {

    private val addressSuggestionController = AddressSuggestionController(this)

    /**
     * Each change replaces the whole PickUpPointAddress through copy, so the composition reading
     * .value sees a new state value.
     */
    private var pickUpPoint =
        mutableStateOf(
            PickUpPointAddress(),
        )

    private var formErrors = mutableStateOf(FormErrorMessages())

    /**
     * A null argument keeps the current field, so a field cannot be cleared by passing null.
     * Callers pass "" instead: updatePickUpPoint(city = "") blanks only postalCity.
     */
    private fun updatePickUpPoint(
        name: String? = null,
        street: String? = null,
        postalCode: String? = null,
        city: String? = null,
    ) {
        pickUpPoint.value =
            pickUpPoint.value.copy(
                name = name ?: pickUpPoint.value.name,
                address = street ?: pickUpPoint.value.address,
                postalCode = postalCode ?: pickUpPoint.value.postalCode,
                postalCity = city ?: pickUpPoint.value.postalCity,
            )
    }

    companion object {
        /**
         * The parcel number is stored under the "pnt" extra, which onCreate requires.
         */
        fun createIntent(
            context: Context,
            parcelNumber: String
        ) = Intent(context, ReturnMailboxAddressActivity::class.java)
            .putExtra("pnt", parcelNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the activity fails during creation instead of showing the
        // screen.
        val parcelNumber = intent.getStringExtra("pnt") ?: throw IllegalStateException("ParcelNumber is needed")

        setContent {
            // Set when the address check fails, cleared when it succeeds
            var selectPending by remember { mutableStateOf(false) }
            // The suggestion controller gets the postal code as it is when composition runs, so it
            // sees the latest value on each recomposition.
            val handler = UserAddressFormEventHandler(
                { name: Any? -> updatePickUpPoint(name = name as String) },
                addressSuggestionController.createAddressSuggestions(
                    pickUpPoint.value.postalCode,
                    { update: Any? ->
                        handleAddressUpdate(update as AddressUpdate)
                    },
                    currentComposer, 0
                ),
                null, 4, null
            )

            // The screen counts as busy while either view model reports work in progress.
            val isBusy = dorreLinViewModel.isBusy() || sendOrderViewModel.isLoading()
            ReturnMailboxWhereToPickupKt.ReturnMailBoxWhereToPickup(
                errorState,
                isBusy,
                formErrors.value,
                selectPending,
                { onBackPressedDispatcher.onBackPressed() },
                pickUpPoint.value,
                {
                    val pickUpPoint = pickUpPoint.value
                    dorreLinViewModel.lookupPickUpPoint(pickUpPoint = pickUpPoint) {
                    }
                    // Only the street and postal code are sent for the check, not the name or
                    // city.
                    dorreLinViewModel.checkAddress(pickUpPoint.address, pickUpPoint.postalCode) {
                        if (it.isSuccess) {
                            selectPending = false
                            // This reads this.pickUpPoint.value when the callback runs, not the
                            // local snapshot above, so edits made during the check are included.
                            startActivity(
                                ReturnMailboxCollectTimeActivity.createIntent(
                                    this,
                                    pickUpPointAddress = this.pickUpPoint.value,
                                    returnPickupDetails = it.getOrThrow(),
                                    parcelNumber = parcelNumber
                                )
                            )
                        }
                        // On failure the activity does not navigate; it only sets the flag that
                        // the screen receives.
                        if (it.isFailure) {
                            selectPending = true
                        }
                    }
                },
                handler,
                currentComposer, 0
            )
            // The Unit key runs this once when the composition first enters. A successful load
            // replaces the whole pickup point.
            LaunchedEffect(Unit) {
                loadCollectTimeState()
            }
        }
    }

    /**
     * Shared with the screen; lookupPostalCode uses it to show a retryable error.
     */
    private val errorState = ErrorState()


    private fun loadCollectTimeState() {
        // A load failure leaves pickUpPoint unchanged and shows the error in a dialog.
        dorreLinViewModel.loadPickUpPointAddress { result ->
            result.onSuccess {
                pickUpPoint.value = it
            }
            result.onFailure {
                MessageDialog.createFromThrowable(this, it).showDialog(this)
            }
        }
    }

    private fun lookupPostalCode(postalCodeInput: String) {
        // Only 4-character input triggers a lookup. For example, "03" skips the lookup and clears
        // the city.
        if (postalCodeInput.length == 4) {
            sendOrderViewModel.deferredLookupPostalCode(postalCodeInput) { result ->
                val info = result.getOrNull()
                // When the lookup fails while offline, an error with a retry that repeats the
                // lookup is shown. The city is still set to "" below, because info is null.
                if (result.isFailure && ContextUtils.isOffline(this)) {
                    errorState.showError(null) {
                        lookupPostalCode(postalCodeInput)
                    }
                }

                val postalCity = info?.city ?: ""
                updatePickUpPoint(city = postalCity)
            }
        } else {
            updatePickUpPoint(city = "")
        }
    }

    private fun handleAddressUpdate(addressUpdate: AddressUpdate) {
        with(addressUpdate) {
            if (street != null) {
                formErrors.value =
                    formErrors.value.let { it.copy(it.phoneNumber, it.name, null, it.postalCode, it.email) }
                updatePickUpPoint(street = street)
            }
            if (postalCode != null) {
                formErrors.value = formErrors.value.let { it.copy(it.phoneNumber, it.name, it.streetAddress, null, it.email) }
                // A city that comes with the suggestion is used directly; otherwise it is fetched
                // from the postal code.
                if (city == null) {
                    updatePickUpPoint(postalCode = postalCode)
                    lookupPostalCode(postalCode)
                } else {
                    updatePickUpPoint(
                        postalCode = postalCode,
                        city = city
                    )
                }
            }
        }
    }


    /**
     * Resolved lazily on first access, which happens inside setContent after onCreate has started.
     */
    private val dorreLinViewModel: DorreLinViewModel by viewModels()
    private val sendOrderViewModel: SendOrderViewModel by viewModels()

}
