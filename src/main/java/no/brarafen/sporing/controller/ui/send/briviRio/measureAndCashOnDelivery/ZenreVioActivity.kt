/*
 * Lets the user set a send order's size and cash-on-delivery details, prices the order, and passes
 * it on to NorgespakkeSenderActivity. The order arrives as an intent extra and is kept in saveable
 * Compose state created in onCreate. Each UI callback writes the edited order back into that
 * state, and most of them then call requestPrice, which toggles the shared loading flag and hands
 * the priced order back through a callback. Continue runs isOrderValid, then a fresh price
 * request, then launchNorgespakkeSender. handleSenderResult either finishes with RESULT_OK or
 * restores an order returned on cancel.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.measureAndCashOnDelivery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.quabera.SendOrderViewModel
import app.dialog.MessageDialog
import app.mapper.contact.DimensionsValidator
import app.mapper.contact.ValidationMessages
import app.ui.parcel.ErrorState
import controller.extensions.getParcelableValue
import controller.extensions.ContextUtils.isOffline
import zenrevio.ZenreVio
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.send.Dimensions
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.model.send.SizeGroup
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioSender.NorgespakkeSenderActivity

class ZenreVioActivity : BaseActivity() {
    private val viewModel by viewModels<SendOrderViewModel>()
    private val coroutineScope = ErrorState()
    /**
     * Set to true for the whole of each requestPrice call and passed to the screen as
     * topChecksVisibility.
     */
    private val loading = mutableStateOf(false)

    /**
     * These lateinit fields are first assigned when setContent composes, so any helper that reads
     * them must run after the first composition.
     */
    private lateinit var sendOrder: MutableState<SendOrder>

    private lateinit var validatedDimensions: MutableState<Boolean>
    private lateinit var cashOnDeliveryErrorMessage: MutableState<String?>
    private lateinit var accountNumberErrorMessage: MutableState<String?>

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        handleSenderResult(activityResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            sendOrder = rememberSaveable {
                // A missing extra throws, so callers must build the intent with createIntent,
                // which stores the order under SendOrder.TAG.
                mutableStateOf(intent.extras?.getParcelableValue(SendOrder.TAG) ?: throw (IllegalArgumentException("ZenreVioActivity needs sendeOrder")))
            }
            var sendPrice: MutableState<SendPrice?> = rememberSaveable { mutableStateOf(null) }
            // Starts as true and is only set to false by isOrderValid, when a custom size lacks
            // some dimensions; it is shown to the screen as isCustomSize.
            validatedDimensions = rememberSaveable { mutableStateOf(true) }
            accountNumberErrorMessage = rememberSaveable { mutableStateOf(null) }
            cashOnDeliveryErrorMessage = rememberSaveable { mutableStateOf(null) }

            // Callbacks that change the price-relevant fields reprice the order. Typing
            // cash-on-delivery text only revalidates the payment fields, which keeps the screen
            // from repricing on every keystroke.
            ZenreVio(
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                },
                sendOrder = sendOrder.value,
                sendPrice = sendPrice.value,
                failedTask = coroutineScope,
                isCustomSize = validatedDimensions.value,
                amountSupportingText = cashOnDeliveryErrorMessage.value,
                bankAccountSupportingText = accountNumberErrorMessage.value,
                topChecksVisibility = loading.value,
                onCustomSizeChanged = {
                    sendOrder.value = it.copy(size = it.size.copy(sizeGroup = resolveSizeGroup(it)))

                    requestPrice(sendOrder.value) { order, price ->
                        sendOrder.value = order
                        sendPrice.value = price
                    }
                },
                onTopChecksChecked = {
                    validatedDimensions.value = true
                    if (sendOrder.value.size.sizeGroup != resolveSizeGroup(it)) {
                        // The size group changed, for example from CUSTOM to NORMAL, so the order
                        // is stored with the resolved group and then repriced.
                        sendOrder.value = it.copy(size = it.size.copy(sizeGroup = resolveSizeGroup(it)))

                        requestPrice(sendOrder.value) { order, price ->
                            sendOrder.value = order
                            sendPrice.value = price
                        }
                    } else {
                        // The group is unchanged, so the order is updated without a new price
                        // request.
                        sendOrder.value = it.copy(size = it.size.copy(sizeGroup = resolveSizeGroup(it)))
                    }
                },
                onCashOnDeliveryChecksChecked = {
                    sendOrder.value = it
                    requestPrice(sendOrder.value) { order, price ->
                        sendOrder.value = order
                        sendPrice.value = price
                    }
                },
                onCashOnDeliveryTextFilled = {
                    sendOrder.value = it
                    isPaymentValid()
                },
                onContinueClicked = {
                    if (isOrderValid(sendOrder.value)) {
                        // The price is requested again right before launching, so the order passed
                        // on carries the current price in øre. The price object itself is
                        // discarded.
                        requestPrice(sendOrder.value) { order, _ ->
                            launchNorgespakkeSender(order)
                        }
                    }
                },
            )
        }
    }

    private fun requestPrice(
        order: SendOrder,
        callback: (SendOrder, SendPrice) -> Unit
    ) {
        loading.value = true
        // The result is read through isSuccess, getOrThrow and exceptionOrNull. The callback runs
        // only on success.
        viewModel.deferredLoadSendPrice(order, false) { sendPrice ->
            if (sendPrice.isSuccess) {
                val data = sendPrice.getOrThrow()
                // The callback receives a copy of the order with price set to
                // totalPrice.priceInOre, so callers store this copy rather than the order they
                // sent.
                callback(order.copy(price = data.totalPrice.priceInOre), data)
            }
            // An error is shown only when the request failed while the device is offline. Its
            // retry action calls requestPrice again with the same order and callback. A failure
            // while online sets loading back to false and does nothing else.
            if (sendPrice.exceptionOrNull() != null && isOffline(this)) {
                coroutineScope.showError { requestPrice(order, callback) }
            }
            loading.value = false
        }
    }

    // A custom size without dimensions falls back to the normal size group
    private fun resolveSizeGroup(order: SendOrder): SizeGroup{
        // For example, a CUSTOM order whose dimensions are too large stays CUSTOM, a CUSTOM order
        // that is not too large becomes NORMAL, and any other group is returned unchanged.
        return when {
            order.size.sizeGroup == SizeGroup.CUSTOM && DimensionsValidator.instance.isTooLarge(
                order.size.dimensions ?: return SizeGroup.NORMAL
            ) -> SizeGroup.CUSTOM
            order.size.sizeGroup == SizeGroup.CUSTOM && !DimensionsValidator.instance.isTooLarge(
                order.size.dimensions ?: return SizeGroup.NORMAL
            ) -> SizeGroup.NORMAL
            else -> order.size.sizeGroup
        }
    }

    private fun launchNorgespakkeSender(sendOrder: SendOrder) {
        val intent = NorgespakkeSenderActivity.createIntent(this@ZenreVioActivity, sendOrder)
        resultLauncher.launch(intent)
    }

    /**
     * Checks run in a fixed order and stop at the first failure: missing custom dimensions, then
     * the cash-on-delivery fields, then a missing size group, then any dimensions warning.
     */
    private fun isOrderValid(sendOrder: SendOrder): Boolean {
        if (sendOrder.sendDimension?.sizeGroup == SizeGroup.CUSTOM) {
            if (!DimensionsValidator.instance.hasAllDimensions(sendOrder.size.dimensions ?: Dimensions())) {
                // This flips isCustomSize on the screen. onTopChecksChecked sets it back to true.
                validatedDimensions.value = false
                return false
            }
        }

        return when {
            // isPaymentValid is only evaluated when cash on delivery is enabled, and evaluating it
            // also refreshes both error messages on screen.
            sendOrder.cashOnDeliveryInfo.cashOnDelivery && !isPaymentValid() -> {
                false
            }
            sendOrder.sendDimension == null -> {
                MessageDialog.createWithResources(
                    this,
                    message = R.string.sender_error_size_group_required_message,
                ).showDialog(this)
                false
            }
            else -> {
                // The order is valid only when the validator returns no warning text.
                DimensionsValidator.instance.getDimensionsWarning(this, sendOrder.size.dimensions) == null
            }
        }
    }

    private fun handleSenderResult(activityResult: ActivityResult) {
        // On success this screen also reports RESULT_OK and closes.
        if (activityResult.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (activityResult.resultCode == RESULT_CANCELED) {
            activityResult.data?.let { data ->
                val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(SendOrder.TAG, SendOrder::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>(SendOrder.TAG) as? SendOrder
                }
                order?.let { returnedOrder ->
                    if (::sendOrder.isInitialized) {
                        sendOrder.value = returnedOrder
                    }
                }
            }
        }
    }

    private fun formatBankAccount(accountNumber: String): String? {
        // Returns an error message or null; isPaymentValid treats null as valid.
        return ValidationMessages.instance.accountNumberError(this, accountNumber)
    }

    private fun formatCashOnDeliveryAmount(cashOnDeliveryAmount: Int): String? {
        return ValidationMessages.instance.weightError(
            this,
            cashOnDeliveryAmount,
            sendOrder.value.cashOnDeliveryInfo.receiverPayFreight
        )
    }

    /**
     * Both messages are computed before the check, so errors for the account and the amount appear
     * together rather than one at a time.
     */
    private fun isPaymentValid(): Boolean {
        accountNumberErrorMessage.value = formatBankAccount(sendOrder.value.cashOnDeliveryInfo.bankAccount)
        cashOnDeliveryErrorMessage.value = formatCashOnDeliveryAmount(sendOrder.value.cashOnDeliveryInfo.amount)
        return accountNumberErrorMessage.value == null && cashOnDeliveryErrorMessage.value == null
    }

    companion object {
        fun createIntent(context: Context, sendOrder: SendOrder): Intent {
            val intent = Intent(context, ZenreVioActivity::class.java)
            intent.putExtra(SendOrder.TAG, sendOrder)
            return intent
        }
    }
}
