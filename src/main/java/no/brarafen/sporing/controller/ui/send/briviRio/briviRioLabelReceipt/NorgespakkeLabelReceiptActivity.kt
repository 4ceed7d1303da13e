/*
 * Shows the receipt screen for a finished send order, built in Compose from three Parcelable
 * extras that createIntent packs and the private getters unpack, each getter throwing
 * IllegalStateException if its extra is absent. Saving a card goes through PaymentViewModel, with
 * the shared showProgress state set around the request. Success shows a toast, and failure shows
 * an error dialog that finishes the activity. Both system back and the Done action end the screen
 * with RESULT_OK.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioLabelReceipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import dialog.ErrorDialog
import extensions.getParcelableCompat
import labelreceipt.NorgespakkeLabelReceipt
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.send.SendOrder as SendeOrder
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import viewmodels.PaymentViewModel

class NorgespakkeLabelReceiptActivity : BaseActivity() {

    companion object {
        fun createIntent(
            context: Context,
            sendeOrder: SendeOrder,
            sendeOrderFinishResponse: SendeOrderFinishResponse,
            formOfPayment: IFormOfPayment,
        ): Intent {
            val intent = Intent(context, NorgespakkeLabelReceiptActivity::class.java)
            // These keys must match the ones read in getSendeOrder, getSendeOrderFinishResponse
            // and getFormOfPayment, or those getters throw.
            intent.putExtra(SendeOrder.TAG, sendeOrder)
            intent.putExtra(FINISH_RESPONSE, sendeOrderFinishResponse)
            intent.putExtra(IFormOfPayment.TAG, formOfPayment)
            return intent
        }

        /**
         * Private key, so only createIntent and getSendeOrderFinishResponse agree on it.
         */
        private const val FINISH_RESPONSE = "finish_norgespakke_order_response"
    }

    private lateinit var paymentViewModel: PaymentViewModel
    /**
     * Compose state handed to the receipt UI, so it recomposes when a save request starts and
     * ends.
     */
    private val showProgress = mutableStateOf(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // Back is intercepted so that leaving returns RESULT_OK instead of the default cancelled
        // result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClicked()
            }
        })
        setContent {
            // The getters run during composition, so a missing extra throws when the content is
            // first built.
            NorgespakkeLabelReceipt(
                showProgress = showProgress,
                sendeOrder = getSendeOrder(),
                sendeOrderFinishResponse = getSendeOrderFinishResponse(),
                formOfPayment = getFormOfPayment(),
                onSaveCardClicked = { uuid ->
                    showProgress.value = true
                    paymentViewModel.saveCard(uuid) { saveCard ->
                        showProgress.value = false
                        // Success and failure are separate checks on the same Result, and only one
                        // of them matches.
                        if (saveCard.isSuccess) {
                            Toast.makeText(this, getString(R.string.card_saved), Toast.LENGTH_LONG).show()
                        }
                        // The Finish dialog action closes the receipt after the error is
                        // acknowledged.
                        saveCard.exceptionOrNull()?.let { error ->
                            ErrorDialog.create(this, error, R.string.error_save_card, onAction = BaseActivity.DialogAction.Finish).show(this)
                        }
                    }
                },
                onDoneClicked = ::onBackClicked
            )
        }
    }

    private fun onBackClicked() {
        // The result is RESULT_OK whether or not a card was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun getFormOfPayment(): IFormOfPayment {
        // The nullable cast lets both missing extras and a missing key reach the elvis and throw.
        return intent.extras?.getParcelableCompat(IFormOfPayment.TAG) as IFormOfPayment?
            ?: throw IllegalStateException("IFormOfPayment is needed")
    }

    private fun getSendeOrder(): SendeOrder {
        return intent.extras?.getParcelableCompat(SendeOrder.TAG) as SendeOrder?
            ?: throw IllegalStateException("NorgespakkeLitenReceipt: missing SendeOrder")
    }

    private fun getSendeOrderFinishResponse(): SendeOrderFinishResponse {
        return intent.extras?.getParcelableCompat(FINISH_RESPONSE) as SendeOrderFinishResponse?
            ?: throw IllegalStateException("SendeOrderFinishResponse is needed")
    }
}
