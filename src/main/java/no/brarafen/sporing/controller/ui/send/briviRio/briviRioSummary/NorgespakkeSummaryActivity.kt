/*
 * Shows the summary screen for a send order and carries its payment through to the next screen.
 * The order and price arrive as intent extras. The order lives in a saved-state-backed
 * MutableState that each payment step copies and replaces. The payment controller calls
 * updateFormOfPayment to record the chosen provider and card and initiate the order, then calls
 * finalizeOrder with a transaction id to finish it. A successful finish loads parcel and profile
 * data, opens either the tracking screen (label code present) or a QR receipt (no label code), and
 * closes this activity with RESULT_OK.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.quabera.SendOrderViewModel
import app.entry.PaymentActivityController
import app.entry.SavedStateArgsHolder
import app.parcel.ui.PrireToData
import app.ui.parcel.ErrorState
import controller.extensions.getParcelableValue
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PurchaseType
import no.brarafen.sporing.controller.model.send.ParcelJustPurchased
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendOrderFinishResponse
import no.brarafen.sporing.controller.model.send.SendPrice
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioQRReceipt.NorgespakkeQRReceiptActivity
import sendsummary.NorgespakkeSummaryKt.NorgespakkeSummary
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.model.sende.PaymentProvider

class NorgespakkeSummaryActivity : ControllerActivity() {
    companion object {
        /**
         * Both values are stored under their own TAG keys. orderState reads SendOrder.TAG through
         * savedStateArgs, and readSendPrice reads SendPrice.TAG, so callers must supply both.
         */
        fun createIntent(
            context: Context,
            sendOrder: SendOrder,
            sendPrice: SendPrice
        ) = Intent(context, NorgespakkeSummaryActivity::class.java).apply {
            putExtra(SendOrder.TAG, sendOrder)
            putExtra(SendPrice.TAG, sendPrice)
        }
    }

    private val viewModel by viewModels<SendOrderViewModel>()
    private val savedStateArgs = addController(SavedStateArgsHolder(this))
    private lateinit var paymentController: PaymentActivityController
    private val errorState = ErrorState()

    private val busyState = mutableStateOf(false)

    /**
     * Delegated to savedStateArgs under SendOrder.TAG. Every later step reads and writes the order
     * through this state, and composition reads it too, so each copy assigned here both recomposes
     * the screen and feeds the next request.
     */
    private val orderState: MutableState<SendOrder> by savedStateArgs.remember<SendOrder>(SendOrder.TAG)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before setContent reads this lateinit field. Reading it earlier would throw
        // UninitializedPropertyAccessException.
        paymentController = addController(
            PaymentActivityController(
                this,
                { busy: Boolean -> busyState.value = !busy },
                {
                    // Allow all form of payments
                    true
                },
                errorState,
                { formOfPayment: IFormOfPayment, callback: (Result<Any?>) -> Unit ->
                    updateFormOfPayment(formOfPayment, callback)
                },
                { transactionId: String, formOfPayment: IFormOfPayment, callback: (Any?) -> Unit ->
                    finalizeOrder(transactionId, formOfPayment, callback)
                }
            )
        )

        super.onCreate(savedInstanceState)

        setContent {
            // busyState and orderState are read inside composition, so changing either recomposes
            // the summary. readSendPrice runs on each recomposition and throws if the price extra
            // is absent.
            NorgespakkeSummary(
                { onBackPressedDispatcher.onBackPressed() },
                paymentController,
                busyState.value,
                errorState,
                orderState.value,
                readSendPrice(),
                currentComposer, 0
            )
        }
    }

    /**
     * Shows the busy state while parcel and profile data load. It clears the busy state before the
     * callback runs, on both success and failure, so the caller only has to handle navigation.
     */
    private fun finishOrderThen(
        finishResponse: SendOrderFinishResponse,
        callback: (Result<PrireToData>) -> Unit
    ) {
        busyState.value = true
        viewModel.deferredLoadParcelWithProfile(finishResponse) { result ->
            busyState.value = false
            callback(result)
        }
    }

    private fun finishWithQrReceipt(
        finishResponse: SendOrderFinishResponse, formOfPayment: IFormOfPayment
    ) {
        // Failure is not treated separately: getOrNull passes null when loading failed, and the
        // receipt still opens before this screen finishes.
        val callback = { result: Result<PrireToData> ->
            val receiptIntent = NorgespakkeQRReceiptActivity.createIntent(
                this, orderState.value, finishResponse, formOfPayment, result.getOrNull()
            )
            startActivity(receiptIntent)
            setResult(RESULT_OK)
            finish()
        }
        finishOrderThen(finishResponse, callback)
    }

    private fun finishWithPrireTo(
        finishOrderResponse: SendOrderFinishResponse,
        paymentMethod: IFormOfPayment,
        transactionId: String
    ) {
        // On success, opens the tracking screen with the just-purchased parcel, transaction id,
        // form of payment and order price. On failure, falls back to the home tab. Either way this
        // activity then finishes with RESULT_OK.
        finishOrderThen(finishOrderResponse) { result ->
            result.onSuccess { prireToData ->
                val parcelJustPurchased = ParcelJustPurchased(
                    parcel = prireToData.parcelData.parcel,
                    transactionId = transactionId,
                    formOfPayment = paymentMethod,
                    price = orderState.value.price
                )

                startActivity(
                    PrireToActivity.createIntent(
                        this,
                        prireToData.parcelData,
                        prireToData.profile,
                        "send_summary_page",
                        justPurchased = parcelJustPurchased
                    )
                )
            }.onFailure {
                startActivity(NavigationActivity.createIntent(this, BottomNavItem.HOME))
            }

            setResult(RESULT_OK)
            finish()
        }
    }

    private fun handleFinishResponse(
        finishOrderResponse: SendOrderFinishResponse,
        paymentMethod: IFormOfPayment,
        transactionId: String
    ) {
        // A null or blank labelCode, for example "", leads to the QR receipt. Any non-blank code
        // leads to the tracking screen.
        val hasLabel = finishOrderResponse.labelCode.isNotNullOrBlank()
        if (hasLabel) {
            finishWithPrireTo(finishOrderResponse, paymentMethod, transactionId)
        } else {
            finishWithQrReceipt(finishOrderResponse, paymentMethod)
        }
    }

    private fun finalizeOrder(
        transactionId: String,
        formOfPayment: IFormOfPayment,
        callback: (Any?) -> Unit
    ) {
        // The transaction id is copied into the order before the finish request, so the request
        // carries it.
        orderState.value = orderState.value.copy(transactionId = transactionId)
        // The payment controller gets a FinalizeOrderResponse wrapping the result on both success
        // and failure, and it gets it before any navigation starts. Only a successful finish moves
        // on to handleFinishResponse.
        viewModel.deferredFinishOrder(orderState.value) { result ->
            callback.invoke(
                FinalizeOrderResponse(
                    PurchaseType.SEND,
                    orderState.value.price,
                    result
                )
            )
            result.onSuccess { finishResponse ->
                handleFinishResponse(
                    finishResponse,
                    formOfPayment,
                    transactionId
                )
            }
        }
    }

    private fun updateFormOfPayment(
        formOfPayment: IFormOfPayment,
        callback: (Result<Any?>) -> Unit
    ) {
        // The provider is mapped by enum name, so valueOf throws IllegalArgumentException if
        // PaymentProvider has no constant with that name. cardKey becomes null for any form of
        // payment that is not a PaymentCard, which clears a card chosen earlier.
        orderState.value = orderState.value.copy(
            paymentProvider = PaymentProvider.valueOf(formOfPayment.type.provider.name),
            cardKey = (formOfPayment as? PaymentCard)?.cardKey
        )
        // The initiate result is passed to the payment controller unchanged.
        viewModel.deferredInitiateOrder(orderState.value) { callback(it) }
    }

    private fun readSendPrice(): SendPrice {
        val extras = intent.extras
        // A missing extras bundle or a missing key both yield null here, which leads to the
        // exception below.
        val sendPrice: SendPrice? = extras?.getParcelableValue(SendPrice.TAG)
        return sendPrice ?: throw IllegalStateException("SendeOrder is needed")
    }
}
