/*
 * Shows the receipt for a finished Norgespakke label order, using a required SendeOrder and an
 * optional finish response that newIntent puts into the Intent extras. onCreate first chooses
 * which delivery instructions to show from the order type, then fills in the receipt email, the
 * label code and the mailbox text. Closing, by button or by back press, always goes through
 * closeReceiptActivity. That may first offer to save the payment card through PaymentViewModel,
 * and then finishes with RESULT_OK.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.openUrl
import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import no.brarafen.sporing.controller.viewModel.PaymentViewModel

class NorgespakkeLabelReceiptActivity : KotlinBaseActivity() {

    /**
     * Read from the Intent on every access rather than cached; a missing extra throws, so the
     * activity cannot work unless it was started with an order, as newIntent does.
     */
    private val sendeOrder: SendeOrder
        get() = intent.getParcelableExtra<SendeOrder?>(SendeOrder.TAG) ?: throw IllegalStateException("NorgespakkeLitenReceipt: missing SendeOrder")

    /**
     * Nullable: when this extra is absent, the label code view is given null text.
     */
    private val sendeOrderFinishResponse: SendeOrderFinishResponse?
        get() = intent.getParcelableExtra(KEY_FINISH_NORGESPAKKE_LITEN_ORDER_RESPONSE)

    private lateinit var paymentViewModel: PaymentViewModel

    companion object {
        /**
         * Private key, so newIntent is the only place that can supply the finish response.
         */
        private const val KEY_FINISH_NORGESPAKKE_LITEN_ORDER_RESPONSE = "finish_norgespakke_liten_order_response"

        fun newIntent(context: Context, sendeOrder: SendeOrder, sendeOrderFinishResponse: SendeOrderFinishResponse) =
            Intent(context, NorgespakkeLabelReceiptActivity::class.java).apply {
                putExtra(SendeOrder.TAG, sendeOrder)
                putExtra(KEY_FINISH_NORGESPAKKE_LITEN_ORDER_RESPONSE, sendeOrderFinishResponse)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before showHideInstructions and setValuesInLayout, since both
        // look views up with findViewById.
        setContentView(R.layout.activity_norgespakke_label_receipt)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        showHideInstructions()
        setValuesInLayout()
    }

    private fun setValuesInLayout() {
        findViewById<TextView>(R.id.email_sent_to_text).text =
            getString(R.string.receipt_sent_to, sendeOrder.sender?.email)
        // The code is shown in lines of four characters. It stays empty when either the response
        // or its labelCode is null.
        findViewById<TextView>(R.id.digital_stamp_code).text =
            sendeOrderFinishResponse?.labelCode?.let { convertCodeTextToLetterFormat(it) }

        // Filled in even when showHideInstructions has left the mailbox views hidden.
        findViewById<TextView>(R.id.delivery_mailbox_desc).text =
            getString(R.string.deliver_mailbox_desc, sendeOrder.getFormatedPickUpdate(this))
    }

    private fun showHideInstructions() {
        // Exactly one instruction pair is made visible: the deliver-the-shipment views for
        // WITHOUTPICKUP, the mailbox views for any other order type.
        if (sendeOrder.orderType == OrderType.WITHOUTPICKUP) {
            findViewById<TextView>(R.id.deliver_the_shipment_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.deliver_the_shipment_desc).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.delivery_mailbox_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.delivery_mailbox_desc).visibility = View.VISIBLE
        }
    }

    // Strips spaces and puts the code in lines of four characters
    private fun convertCodeTextToLetterFormat(codeText: String): String {
        // Example: "AB12 CD34EF56" becomes "AB12CD34EF56" and then "AB12\nCD34\nEF56"; a last
        // chunk shorter than four characters is kept as is.
        return codeText.replace(" ", "").chunked(4).joinToString(separator = "\n")
    }

    fun openLabelUrl(view: View) {
        openUrl("https://shipping.example/sende/norgespakke/under5kg/order/${sendeOrderFinishResponse?.uriKey}/receipt/print")
    }

    fun closeReceiptActivity(view: View) {
        // The save-card prompt appears only when the order has no card key and was paid through
        // PaymentProvider.NETS; in every other case the activity finishes at once.
        val hasNullCardKey = sendeOrder.cardKey.isNullOrBlank()
        val isPayingWithNets = sendeOrder.paymentProvider == PaymentProvider.NETS
        if (hasNullCardKey && isPayingWithNets) {
            AlertDialog.Builder(this)
                .setTitle(R.string.save_card)
                .setMessage(getString(R.string.save_card_confirmation))
                .setPositiveButton(R.string.save_card) { _, _ ->
                    sendeOrder.transactionId?.let { transactionId -> savePaymentCards(transactionId) }
                }
                .setNegativeButton(R.string.no_thanks) { _, _ -> finishActivity() }
                .create()
                .show()
        } else {
            finishActivity()
        }
    }

    private fun savePaymentCards(transactionId: String) {
        // The spinner stays visible until the save request answers, and the callback hides it.
        findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.VISIBLE
        // Only data == true counts as success; false or null shows an error dialog. Either way the
        // activity then finishes.
        paymentViewModel.savePaymentCard(transactionId) { wrapper ->
            if (wrapper.data == true) {
                Toast.makeText(this, getString(R.string.card_saved), Toast.LENGTH_LONG).show()
            } else {
                showGenericErrorDialog(title = getString(R.string.error), message = getString(R.string.error_save_card), dialogAction = DialogAction.DoNothing)
            }
            findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.GONE
            finishActivity()
        }
    }

    private fun finishActivity() {
        // RESULT_OK is set on every closing path, including a declined or failed card save.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Back presses go through the same close flow so the save-card prompt is not skipped;
     * closeReceiptActivity does not use the button passed to it.
     */
    override fun onBackPressed() {
        closeReceiptActivity(findViewById<Button>(R.id.close_digital_stamp_button))
    }
}
