/*
 * Lets the user edit a home delivery address and hands the edited address back to the calling
 * screen. The address arrives as a Parcelable extra under HomeDeliveryAddress.TAG and is held in
 * saveable Compose state. Street, postal code and city updates from AddressSuggestionController
 * are merged into that state, and the current postal code is fed back to the suggestions.
 * Confirming returns the edited address with RESULT_OK under the same key.
 */
package no.brarafen.sporing.controller.ui.homeDelivery.editHomeDeliveryAddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.controller.ControllerActivity
import androidx.compose.runtime.currentComposer
import ui.homedelivery.EditHomeDeliveryAddressKt
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import no.brarafen.sporing.controller.model.send.addressSuggestion.AddressUpdate
import app.parcel.controller.AddressSuggestionController

class EditHomeDeliveryAddressActivity : ControllerActivity() {

    /**
     * Built with this activity when the instance is created, before onCreate runs.
     */
    private val viewModel = AddressSuggestionController(this)

    /**
     * Uses the same TAG key as the incoming extra, so the caller reads input and result with one
     * key.
     */
    private fun setResultAndFinish(homeDeliveryAddress: HomeDeliveryAddress) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(HomeDeliveryAddress.TAG, homeDeliveryAddress)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The intent is read only on the first composition; after recreation the saved edited
            // value is restored instead. A missing extra throws IllegalStateException.
            val address = rememberSaveable {
                val tag = HomeDeliveryAddress.TAG
                // The typed getParcelableExtra overload exists from API 33 on
                val homeDeliveryAddress = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(tag, HomeDeliveryAddress::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(tag) as? HomeDeliveryAddress
                }
                mutableStateOf(
                    homeDeliveryAddress ?: error("HomeDeliveryAddress is needed")
                )
            }
            val postalCode = address.value.postalCode
            // Keyed on the state holder, so recompositions reuse one lambda. Null fields keep
            // their current values: an update carrying only postalCode "0150" changes the postal
            // code and leaves street and city as they were.
            val onAddressChanged: (AddressUpdate) -> Unit = remember(address) {
                { update ->
                    address.value = address.value.run {
                        copy(
                            address = update.street ?: this.address,
                            postalCode = update.postalCode ?: this.postalCode,
                            postalCity = update.city ?: postalCity
                        )
                    }
                }
            }
            // The postal code is read from state, so any change to it recomposes and passes the
            // new code to the suggestions.
            viewModel.createAddressSuggestions(postalCode, onAddressChanged, currentComposer, 0).let {
                EditHomeDeliveryAddressKt.EditHomeDeliveryAddress(
                    address.value,
                    it,
                    {
                        // Going back sets no result, so the caller gets Android's default
                        // RESULT_CANCELED.
                        onBackPressedDispatcher.onBackPressed()
                    },
                    { edited: HomeDeliveryAddress -> setResultAndFinish(edited) },
                    currentComposer, 0
                )
            }
        }
    }

    companion object {

        /**
         * Callers must start the screen through this, because onCreate throws without the TAG
         * extra.
         */
        fun createIntent(context: Context, homeDeliveryAddress: HomeDeliveryAddress): Intent {
            return Intent(context, EditHomeDeliveryAddressActivity::class.java).apply {
                putExtra(HomeDeliveryAddress.TAG, homeDeliveryAddress)
            }
        }
    }
}
