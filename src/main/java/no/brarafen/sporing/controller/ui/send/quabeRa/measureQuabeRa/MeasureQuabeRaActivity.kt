/*
 * Shows the letter measurement screen, built from the QuabeRaPriceInfo in the launching intent,
 * and keeps the order being edited in saveable Compose state. When the user continues, the screen
 * takes one of two branches. Both first load the user through SendOrderViewModel.loadInitialData.
 * One then opens the sender screen with the current order. The other opens the parcel flow, using
 * the first weight price from SendPriceInfo. A shared loading flag drives the progress indicator
 * during either load, and a successful result from any launched screen is passed back before this
 * screen closes.
 */
package no.brarafen.sporing.controller.ui.send.quabeRa.measureQuabeRa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.quabera.SendOrderViewModel
import app.dialog.MessageDialog
import app.phone.input.TypedPhoneNumber
import controller.extensions.getParcelableValue
import measure.quabera.MeasureQuabeRa
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendPriceInfo
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaSender.QuabeRaSenderActivity
import no.brarafen.sporing.controller.ui.send.briviRio.measureAndCashOnDelivery.ZenreVioActivity

class MeasureQuabeRaActivity : BaseActivity() {
    companion object {
        /**
         * onCreate requires QuabeRaPriceInfo. SendPriceInfo is read only when the parcel flow
         * is chosen.
         */
        fun createIntent(
            context: Context,
            quabeRaPriceInfo: QuabeRaPriceInfo,
            sendPriceInfo: SendPriceInfo,
        ): Intent {
            return Intent(context, MeasureQuabeRaActivity::class.java).apply {
                putExtra(QuabeRaPriceInfo.TAG, quabeRaPriceInfo)
                putExtra(SendPriceInfo.TAG, sendPriceInfo)
            }
        }
    }
    /**
     * Activity-scoped view model; both open methods call loadInitialData on it, so its user lookup
     * supplies the sender in each branch.
     */
    private val viewModel by viewModels<SendOrderViewModel>()
    /**
     * Compose state read inside setContent, so each change redraws MeasureQuabeRa's progress
     * indicator. It is a plain field, so it starts as false again when the activity is recreated.
     */
    private val loading = mutableStateOf(false)
    /**
     * Replaces only the placeholder sender of the given order with the loaded user; every other
     * order field is passed on unchanged.
     */
    private fun openSender(order: QuabeRaOrder) {
        loading.value = true
        viewModel.loadInitialData { result ->
            loading.value = false
            result.onSuccess { user ->
                resultLauncher.launch(
                    QuabeRaSenderActivity.createIntent(
                        this,
                        order.copy(sender = user)
                    )
                )
            }
            // On failure the loading flag is already cleared, so the dialog appears over a usable
            // screen and the user can retry.
            result.onFailure {
                MessageDialog.createFromThrowable(this, it).showDialog(this)
            }
        }
    }

    /**
     * Builds a fresh SendOrder instead of converting the letter order, so the letter choices
     * edited on this screen are not carried into the parcel flow.
     */
    private fun openCashOnDelivery() {
        loading.value = true
        viewModel.loadInitialData { result ->
            loading.value = false
            result.onSuccess { user ->
                intent.extras?.let { extras ->
                    extras.getParcelableValue<SendPriceInfo>(SendPriceInfo.TAG)
                }?.let { sendPriceInfo ->
                    sendPriceInfo.sendWeightPrices?.firstOrNull()?.let {
                        resultLauncher.launch(
                            ZenreVioActivity.createIntent(
                                this,
                                SendOrder(
                                    sender = user,
                                    sendWeightPrice = it
                                )
                            )
                        )
                    }
                }
            }
            result.onFailure {
                MessageDialog.createFromThrowable(this, it).showDialog(this)
            }
        }
    }


    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. Results other than RESULT_OK, such as backing
     * out, leave this screen open.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen cannot start without QuabeRaPriceInfo, so a missing extra throws instead
        // of showing an empty screen.
        intent.extras?.let { extras ->
            extras.getParcelableValue<QuabeRaPriceInfo>(QuabeRaPriceInfo.TAG)
        }?.let { priceInfo ->
            setContent {
                // The initial order uses the first stamp price and that stamp's first weight
                // price. first() throws if either list is empty. The sender starts as an empty
                // placeholder that openSender replaces.
                val orderState = rememberSaveable {
                    val stampPrice = priceInfo.stampPrices.first()
                    mutableStateOf(
                        QuabeRaOrder(
                            stampPrice,
                            stampPrice.weightPrices.first(),
                            1,
                            priceInfo.pickupServicePrice,
                            ParcelDeliveryType.STORE_PICKUP,
                            SendUser("", "", TypedPhoneNumber(PhoneNumber("")))
                        )
                    )
                }
                // Every edit comes back through onOrderChange and replaces orderState, so
                // onContinue always reads the latest order.
                MeasureQuabeRa(
                    showProgress = loading.value,
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                    quabeRaPriceInfo = priceInfo,
                    onContinue = {
                        // Letters that must go with Norgespakke continue in the parcel flow
                        if(orderState.value.stampWeight.letterNeedsToBeSentWithNorgespakke) {
                            openCashOnDelivery()
                        }
                        else {
                            openSender(orderState.value)
                        }
                    },
                    quabeRaOrder = orderState.value,
                    onOrderChange = {
                        orderState.value = it
                    }
                )
            }
        } ?: throw IllegalArgumentException("Intent must contain QuabeRaPriceInfo")
    }
}
