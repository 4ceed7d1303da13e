/*
 * Shows the summary of a QuabeRaOrder and drives its payment through a PaymentActivityController,
 * which is given two hooks: payWithFormOfPayment sends the order for validation, and finalizeOrder
 * sends it to initiateQuabeRa. Both hooks first copy new fields into orderState, so later reads of
 * the payload see them. The order arrives as an intent extra under QuabeRaOrder.TAG and is kept by
 * the saved-state holder under that same key. A successful initiation opens the receipt screen,
 * and a successful receipt closes this screen with RESULT_OK.
 */
package no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.quabera.QuabeRaController
import app.entry.PaymentActivityController
import app.entry.SavedStateArgsHolder
import androidx.compose.runtime.currentComposer
import app.ui.raltelix.QuabeRaSummaryKt
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PurchaseType
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaReceipt.QuabeRaReceiptActivity

class QuabeRaSummaryActivity : ControllerActivity() {
    private val viewModel: QuabeRaController by viewModels()

    companion object {
        fun createIntent(context: Context, quabeRaOrder: QuabeRaOrder): Intent {
            // The extra key must match the key used when orderState is read, or the screen finds
            // no order.
            val intent = Intent(context, QuabeRaSummaryActivity::class.java)
            intent.putExtra(QuabeRaOrder.TAG, quabeRaOrder)
            return intent
        }
    }

    // Closes this screen as well once the receipt screen finishes successfully.
    private val receiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    private lateinit var paymentController: PaymentActivityController
    private val stateHolder = addController(SavedStateArgsHolder(this))
    /**
     * Reads the order placed by createIntent under the same key; each later copy is written back
     * through this state.
     */
    private val orderState: MutableState<QuabeRaOrder> by stateHolder.remember<QuabeRaOrder>(QuabeRaOrder.TAG)
    private val processingState = mutableStateOf(false)
    private val dialogState = ErrorState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before setContent, which reads the lateinit field; reading it earlier
        // would throw.
        paymentController = addController(
            PaymentActivityController(
                this,
                { processing: Boolean ->
                    processingState.value = !processing
                },
                { true },
                dialogState,
                { value: IFormOfPayment, callback: (Result<InitiateOrderRB?>) -> Unit ->
                    payWithFormOfPayment(value, callback)
                }, { purchaseId: String, value: IFormOfPayment, callback: (FinalizeOrderResponse) -> Unit ->
                    finalizeOrder(purchaseId, callback, value)
                },
            )
        )
        super.onCreate(savedInstanceState)
        setContent {
            // The state values are read inside the content block, so changes to processing or
            // order redraw the summary.
            QuabeRaSummaryKt.showQuabeRaSummary(
                { onBackPressedDispatcher.onBackPressed() },
                paymentController,
                processingState.value,
                dialogState,
                orderState.value,
                currentComposer, 0
            )
        }
    }

    private fun finalizeOrder(
        purchaseId: String,
        callback: (result: FinalizeOrderResponse) -> Unit,
        value: IFormOfPayment
    ) {
        // The purchase ID is stored before the payload is read, so the order sent to
        // initiateQuabeRa carries this transaction ID.
        orderState.value = orderState.value.copy(transactionId = purchaseId)
        viewModel.initiateQuabeRa(orderState.value.instanceOfApiPayload) {
            // The receipt opens only when the call succeeded and returned a non-null response; a
            // success carrying null opens nothing.
            if (it.isSuccess) {
                val digitalResponse = it.getOrNull()
                if (digitalResponse != null) {
                    openReceipt(orderState.value, digitalResponse, value)
                }
            }
            // The callback runs for every result, failure included, and after any receipt launch.
            callback(
                @Suppress("UNCHECKED_CAST")
                FinalizeOrderResponse(
                    PurchaseType.DIGITAL_STAMP,
                    orderState.value.totalPriceInCent,
                    it as Result<Any>
                )
            )
        }
    }

    /**
     * The same payment method is passed on to the receipt, along with the order and the response.
     */
    private fun openReceipt(
        quabeRaOrder: QuabeRaOrder,
        digitalResponse: QuabeRaFinishResponse,
        value: IFormOfPayment
    ) {
        receiptLauncher.launch(
            QuabeRaReceiptActivity.createIntent(
                this@QuabeRaSummaryActivity,
                quabeRaOrder,
                digitalResponse,
                value
            )
        )
    }

    private fun payWithFormOfPayment(
        formOfPayment: IFormOfPayment,
        callback: (result: Result<InitiateOrderRB?>) -> Unit
    ) {
        // For a form of payment that is not a PaymentCard, cardKey becomes null, even if an
        // earlier card choice had set it.
        orderState.value =
            orderState.value.copy(
                paymentProvider = formOfPayment.type.provider,
                cardKey = (formOfPayment as? PaymentCard)?.cardKey
            )
        // The payload is read after the copy above, so it carries the chosen provider and card
        // key.
        viewModel.validateQuabeRa(
            quabeRaInitiatePayLoad =
            orderState.value.instanceOfApiPayload,
            callback = callback
        )
    }
}
