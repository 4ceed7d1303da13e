/*
 * Shows a receipt with a QR code for a finished Norgespakke order, using a required SendeOrder and
 * an optional finish response that newIntent puts into the Intent extras. onCreate logs a
 * breadcrumb, shows the receipt email and creates both view models. It then hides the label button
 * if there is no label URI and starts two callback-based requests through SendeViewModel. The
 * price request writes an updated order back into the Intent and fills the payment details, and
 * the QR request loads the code image for the shipment number. Closing, by button or back press,
 * may offer to save the card before finishing with RESULT_OK.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import no.brarafen.sporing.controller.utils.Constant
import no.brarafen.sporing.controller.viewModel.PaymentViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import unnamed.SendeBottomPaymentDetails

class NorgespakkeQRReceiptActivity : KotlinBaseActivity() {

    /**
     * Backed by the Intent extras: the setter writes the order back, so later reads, such as in
     * closeReceiptActivity, see the copy that carries the fetched price.
     */
    private var sendeOrder: SendeOrder
        get() = intent.getParcelableExtra<SendeOrder>(SendeOrder.TAG) ?: throw IllegalStateException("NorgespakkeQRReceiptActivity needs sendeorder")
        set(value) {
            intent.putExtra(SendeOrder.TAG, value)
        }

    /**
     * Nullable: without it, the label button is hidden and no QR code is requested.
     */
    private val sendeOrderFinishResponse: SendeOrderFinishResponse?
        get() = intent.getParcelableExtra<SendeOrderFinishResponse>(SendeOrderFinishResponse.TAG)

    private lateinit var sendeViewModel: SendeViewModel
    private lateinit var paymentViewModel: PaymentViewModel

    companion object {
        fun newIntent(context: Context, sendeOrder: SendeOrder, sendeOrderFinishResponse: SendeOrderFinishResponse) =
            Intent(context, NorgespakkeQRReceiptActivity::class.java).apply {
                putExtra(SendeOrder.TAG, sendeOrder)
                putExtra(SendeOrderFinishResponse.TAG, sendeOrderFinishResponse)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_norgespakke_qr_receipt)
        App.logToFirebaseAndSentryBreadcrumbs("on_sende_successfully_ordered")
        findViewById<TextView>(R.id.receipt_send_to_email_info).text =
            getString(R.string.receipt_sendt_to_email, sendeOrder.sender?.email)
        // The view models must exist before getSendePrice and getQRCode run, because touching the
        // lateinit sendeViewModel earlier would throw.
        setViewModels()
        setLabelUrl()
        getSendePrice()
        // The QR code is requested only when a shipment number is present; otherwise the image
        // view keeps what the layout gives it.
        sendeOrderFinishResponse?.shipmentNumber?.let { getQRCode(it) }
    }

    private fun setViewModels() {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    private fun setLabelUrl() {
        // A missing response or a null or blank labelUri all hide the button.
        if (sendeOrderFinishResponse?.labelUri.isNullOrBlank()) findViewById<Button>(R.id.show_label_url).visibility = View.GONE
    }

    private fun getSendePrice() {
        // On a null result nothing is shown and the order keeps its previous price.
        sendeViewModel.getSendePrice(sendeOrder.createSendePriceObject()) { wrapper ->
            wrapper.data?.let { sendePriceResponse ->
                sendeOrder = sendeOrder.copy(price = sendePriceResponse.totalPrice)
                // Only totalPrice is copied into the order, while the whole price response goes to
                // SendeBottomPaymentDetails.
                SendeBottomPaymentDetails(this, sendePriceResponse).setValues()
            }
        }
    }

    fun openLabelUrl(view: View) {
        // Hands the label URI to whichever app handles ACTION_VIEW for it.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(sendeOrderFinishResponse?.labelUri))
        )
    }

    private fun getQRCode(shipmentNumber: String) {
        // A null bitmap counts as a failure: it is logged and an error dialog is shown, but the
        // activity stays open.
        sendeViewModel.getQRCode(shipmentNumber, Constant.ImageSize.qrCode1000x1000) { wrapper ->
            wrapper.data?.let { bitmap ->
                findViewById<ImageView>(R.id.qr_code_receipt_image).setImageBitmap(bitmap)
            } ?: run {
                App.logToFirebaseAndSentryBreadcrumbs("on_qr_code_fetch_failed")
                showGenericErrorDialog(title = getString(R.string.error), message = getString(R.string.get_qr_code_failed), dialogAction = DialogAction.DoNothing)
            }
        }
    }

    fun closeReceiptActivity(view: View) {
        // The save-card prompt appears only when the order has no card key and was paid through
        // PaymentProvider.NETS; in every other case the activity finishes straight away.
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
        // Only data == true counts as saved. The activity finishes after both success and failure,
        // with no progress indicator shown while the request runs.
        paymentViewModel.savePaymentCard(transactionId) { wrapper ->
            if (wrapper.data == true) {
                Toast.makeText(this, getString(R.string.card_saved), Toast.LENGTH_LONG).show()
            } else {
                showGenericErrorDialog(title = getString(R.string.error), message = getString(R.string.error_save_card), dialogAction = DialogAction.DoNothing)
            }
            finishActivity()
        }
    }

    private fun finishActivity() {
        // RESULT_OK is set on every closing path, whether or not the card was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Back presses go through the same close flow so the save-card prompt is not skipped; the
     * button argument is not used by closeReceiptActivity.
     */
    override fun onBackPressed() {
        closeReceiptActivity(findViewById<Button>(R.id.close_sende_button))
    }
}
