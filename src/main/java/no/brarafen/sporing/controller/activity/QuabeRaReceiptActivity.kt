/*
 * Shows the receipt for a finished order of codes, one row per code, and handles closing the
 * screen. The order and finish response arrive as intent extras, are read once in onCreate and are
 * then used by every later method. Closing goes through closeReceiptActivity, which may first
 * offer to save the payment card through the view model. Every path that ends the screen finishes
 * with RESULT_OK.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.openUrl
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.QuabeRaOrder
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.viewModel.PaymentViewModel

class QuabeRaReceiptActivity : KotlinBaseActivity() {

    /**
     * All three lateinit fields are set in onCreate before setQuabeRaCodes runs, so later methods
     * can read them without checks.
     */
    private lateinit var quabeRaOrder: QuabeRaOrder
    private lateinit var quabeRaFinishResponse: QuabeRaFinishResponse
    private lateinit var paymentViewModel: PaymentViewModel

    companion object {
        /**
         * Stores both objects under their class TAG keys, which are the same keys onCreate reads
         * back.
         */
        fun newIntent(
            context: Context,
            quabeRaOrder: QuabeRaOrder,
            digitalResponse: QuabeRaFinishResponse
        ): Intent {
            val intent = Intent(context, QuabeRaReceiptActivity::class.java)
            intent.putExtra(QuabeRaOrder.TAG, quabeRaOrder)
            intent.putExtra(QuabeRaFinishResponse.TAG, digitalResponse)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_digital_stamp_receipt)

        // Both extras are required; if either is missing, onCreate throws, so the screen cannot
        // open without them.
        quabeRaFinishResponse =
            intent.getParcelableExtra(QuabeRaFinishResponse.TAG) ?: throw IllegalArgumentException(
                "Intent must contain quabeRaFinishResponse"
            )

        quabeRaOrder =
            intent.getParcelableExtra(QuabeRaOrder.TAG) ?: throw IllegalArgumentException(
                "Intent must contain QuabeRaOrder"
            )

        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        setQuabeRaCodes()
    }

    private fun setQuabeRaCodes() {
        findViewById<TextView>(R.id.email_sent_to_text).text =
            getString(R.string.receipt_sent_to, quabeRaOrder.userRequest?.email)
        // Each code gets its own inflated row, added at its own index so rows keep the list order.
        quabeRaFinishResponse.codes.forEachIndexed { index, code ->
            val printId = index + 1
            val parent = findViewById<LinearLayoutCompat>(R.id.code_linear_layout)
            val view = View.inflate(this, R.layout.digital_stamp_letter_code_layout, null)
            // With one code, the row has no suffix; with more, a 1-based number is appended, so
            // two codes show as "<code>-1" and "<code>-2".
            if (quabeRaFinishResponse.codes.size == 1) {
                view.findViewById<TextView>(R.id.porto_code).text =
                    convertCodeTextToLetterFormat(quabeRaFinishResponse.codes.first())
            } else {
                view.findViewById<TextView>(R.id.porto_code).text =
                    convertCodeTextToLetterFormat(code) + "-" + printId
            }
            parent.addView(view, index)
        }
    }

    // Strips spaces and splits the code into lines of four characters
    private fun convertCodeTextToLetterFormat(codeText: String): String {
        // For example, "AB12 CD34EF" becomes "AB12CD34EF", then "AB12", "CD34" and "EF" on three
        // lines.
        return codeText.replace(" ", "").chunked(4).joinToString("\n")
    }

    /**
     * The View parameter fits a layout click handler; the order's URI key from the finish response
     * is appended to the print address.
     */
    fun openLabelUrl(view: View) {
        this.openUrl("https://print.example/porto-henting/receipt/print/${quabeRaFinishResponse.digitalPortoOrderUriKey}")
    }

    /**
     * The view defaults to null so onBackPressed can call this too. The save-card prompt appears
     * only for that provider and a null or blank card key; otherwise the screen closes at once.
     */
    fun closeReceiptActivity(view: View? = null) {
        // Offer to save the card when paying with NETS and no card is stored yet
        if (quabeRaOrder.paymentProvider == PaymentProvider.NETS && quabeRaOrder.cardKey.isNullOrBlank()) {
            val confirmationDialog = AlertDialog.Builder(this)
                .setTitle(R.string.save_card)
                .setMessage(getString(R.string.save_card_confirmation))
                .setPositiveButton(R.string.save_card) { dialogInterface, i ->
                    quabeRaOrder.transactionId?.let {
                        savePaymentCards(it)
                    }
                }
                .setNegativeButton(R.string.no_thanks) { dialogInterface, i ->
                    finishActivity()
                }.create()
            confirmationDialog.show()
        } else {
            finishActivity()
        }
    }

    private fun savePaymentCards(transactionId: String) {
        findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.VISIBLE

        // The callback treats a null or false result as failure. Either way the spinner is hidden
        // and the screen closes, after a toast or an error dialog.
        paymentViewModel.savePaymentCard(transactionId) {
            if (it.data == true) {
                Toast.makeText(this, getString(R.string.card_saved), Toast.LENGTH_LONG).show()
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_save_card),
                    DialogAction.DoNothing
                )
            }
            findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.GONE
            finishActivity()
        }
    }

    private fun finishActivity() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Back is routed through closeReceiptActivity, so the save-card offer also appears there.
     */
    override fun onBackPressed() {
        closeReceiptActivity()
    }
}
