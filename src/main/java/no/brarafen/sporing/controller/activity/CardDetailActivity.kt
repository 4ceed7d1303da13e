/*
 * Shows the details of one PaymentCard passed in the intent and lets the user delete it after
 * confirming. The card is read from the intent whenever it is needed, and onResume writes it into
 * the text fields. askDeletePaymentCard opens a yes/no dialog. Its yes button calls
 * doDeletePaymentCard, which shows a progress bar and asks PaymentViewModel to delete the card. On
 * success the screen returns RESULT_OK and finishes.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.viewModel.PaymentViewModel

class CardDetailActivity : KotlinBaseActivity() {

    private lateinit var paymentViewModel: PaymentViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_card_detail_activity)
    
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        findViewById<Toolbar>(R.id.toolbar)?.also {
            setSupportActionBar(it)
        }
        
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
        }
    }

    /**
     * Read again from the intent on every access; throws IllegalStateException if the activity was
     * started without a card extra under PaymentCard.TAG.
     */
    private val paymentCard
        get() = intent.getParcelableExtra<PaymentCard>(PaymentCard.TAG) ?: throw IllegalStateException()

    public override fun onResume() {
        super.onResume()

        // Rendering here instead of in onCreate refills the fields each time the screen comes back
        // to the foreground.
        renderPaymentCard()
    }

    private fun renderPaymentCard() {
        paymentCard.let { card ->
            findViewById<TextInputEditText>(R.id.card_number_edittext)?.setText(card.maskedCardNumber)
            findViewById<TextInputEditText>(R.id.expiration_date_edittext)?.setText(card.expiryDateString)
            findViewById<TextInputEditText>(R.id.card_type_edittext)?.setText(card.type.paymentNameRes)
        }
    }

    /**
     * Takes a View so it fits a layout click handler; the view itself is unused.
     */
    fun askDeletePaymentCard(view: View) {
        AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.delete_card_alert))
            setPositiveButton(getString(R.string.action_yes)) { _, _ ->
                doDeletePaymentCard()
            }
            setNegativeButton(getString(R.string.action_no)) { dialog, _ ->
                dialog.cancel()
            }
            create().show()
        }
    }

    private fun doDeletePaymentCard() {
        val card = paymentCard ?: return

        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

        // The progress bar is hidden before the result is checked, so it disappears on success and
        // on failure alike.
        paymentViewModel.deletePaymentCard(card) { result ->
            findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

            // Only data equal to true counts as success; false or null shows the error dialog and
            // keeps the screen open.
            if (result.data != true) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_delete_card),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            } else {
                // RESULT_OK tells the caller that the card was deleted.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        fun newIntent(context: Context, paymentCard: PaymentCard): Intent {
            return Intent(context, CardDetailActivity::class.java).apply {
                putExtra(PaymentCard.TAG, paymentCard)
            }
        }
    }
}
