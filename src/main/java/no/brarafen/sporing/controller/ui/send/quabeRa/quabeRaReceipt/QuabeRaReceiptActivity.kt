/*
 * Shows a receipt screen for a finished payment order, built from three parcelable extras that
 * createIntent packs and onCreate reads back. The Compose content keeps the finish response and
 * order in saveable state, renders the receipt, and sends the save-card action to
 * submitTransaction. submitTransaction asks the view model to save the card, shows a toast or an
 * error dialog, then reports back through a callback. Both back navigation and the close action
 * end the activity with RESULT_OK, so the caller gets the same result either way.
 */
package no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaReceipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.dialog.MessageDialog
import quabeRa.quabeRaReceipt
import controller.extensions.getParcelableValue
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import app.quabera.PaymentViewModel

class QuabeRaReceiptActivity : BaseActivity() {

    private val viewModel: PaymentViewModel by viewModels()

    private val sendingState = mutableStateOf(false)
    /**
     * Assigned only inside setContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quabeRaOrderState: MutableState<QuabeRaOrder>

    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Read fresh from the intent on every recomposition rather than saved, and throws
     * IllegalStateException when the extras or the entry are missing.
     */
    private fun requireFormOfPayment(): IFormOfPayment =
        (intent.extras
            ?.getParcelableValue<IFormOfPayment>(IFormOfPayment.TAG)
            ?: throw IllegalStateException("IFormOfPayment is needed"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start and always intercepts back, so the default finish
        // with RESULT_CANCELED never runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithOk()
            }
        })

        setContent {
            // The initializer runs only when there is no saved value, so after recreation the
            // restored response is used instead of the intent. requireNotNull throws
            // IllegalArgumentException if the extra is missing.
            val quabeRaFinishResponseState = rememberSaveable {
                mutableStateOf(
                    requireNotNull(
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra(
                                QuabeRaFinishResponse.TAG,
                                QuabeRaFinishResponse::class.java
                            )
                        } else {
                            // Below API 33 the untyped getter is used with a safe cast, so an
                            // extra of the wrong type becomes null and fails the check above.
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>(QuabeRaFinishResponse.TAG)
                                as? QuabeRaFinishResponse
                        }
                    ) { "Intent must contain quabeRaFinishResponse" }
                )
            }
            // Same restore rule as the finish response, but checkNotNull throws
            // IllegalStateException instead.
            quabeRaOrderState = rememberSaveable {
                mutableStateOf(
                    checkNotNull(
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra(
                                QuabeRaOrder.TAG,
                                QuabeRaOrder::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>(QuabeRaOrder.TAG)
                                as? QuabeRaOrder
                        }
                    ) { "QuabeRaReceiptActivity require QuabeRaOrder" }
                )
            }
            quabeRaReceipt(
                finishResponse = quabeRaFinishResponseState.value,
                isLoading = sendingState.value,
                quabeRaOrder = quabeRaOrderState.value,
                formOfPayment = requireFormOfPayment(),
                onSavePaymentCard = ::submitTransaction,
                onClose = ::finishWithOk
            )
        }
    }

    private fun submitTransaction(
        transactionId: String,
        onFinished: (success: Boolean) -> Unit
    ) {
        // A Result is either success or failure, so exactly one of the toast or the dialog
        // appears. onFinished then always runs with the outcome, letting the receipt end its own
        // waiting state.
        viewModel.saveCardFromTransaction(transactionId) { transactionResult ->
            transactionResult.onSuccess {
                Toast.makeText(
                    this@QuabeRaReceiptActivity,
                    getString(R.string.payment_success),
                    Toast.LENGTH_LONG
                ).show()
            }
            transactionResult.exceptionOrNull()?.also { e ->
                MessageDialog.createFromThrowable(this@QuabeRaReceiptActivity, e)
                    .showDialog(this@QuabeRaReceiptActivity)
            }
            onFinished(transactionResult.isSuccess)
        }
    }

    companion object {
        /**
         * These keys must match the ones onCreate and requireFormOfPayment read. Leaving out any
         * of the three makes the activity throw on start.
         */
        fun createIntent(
            context: Context,
            quabeRaOrder: QuabeRaOrder,
            digitalResponse: QuabeRaFinishResponse,
            formOfPayment: IFormOfPayment
        ): Intent =
            Intent(context, QuabeRaReceiptActivity::class.java)
                .putExtra(QuabeRaOrder.TAG, quabeRaOrder)
                .putExtra(QuabeRaFinishResponse.TAG, digitalResponse)
                .putExtra(IFormOfPayment.TAG, formOfPayment)
    }
}
