/*
 * Shows a receipt after a home delivery order: the parcel and order response from the launch
 * intent, plus the user's email from a profile lookup. The getters below re-read the intent extras
 * on every access. The close button, the set-code button, back and the up arrow all end in
 * showDialog. showDialog may first offer to save the payment card, then finishes with RESULT_OK
 * and a boolean telling the caller whether to go on to setting a code. goToSetCode carries that
 * choice from the click to the result.
 */
package no.brarafen.sporing.controller.activity

import android.os.Parcelable
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import de.hdodenhof.circleimageview.CircleImageView

import io.sentry.Sentry

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.OrderRB
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.payment.TransactionIdRB
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.viewModel.PaymentViewModel
import no.brarafen.sporing.controller.viewModel.ProfileViewModel

import timber.log.Timber

class HomeDeliveryReceiptActivity : BaseActivity() {

    /**
     * Read by showDialog to pick the dialog text and by addExtraAndFinish as the returned extra.
     * The up arrow does not reset it, so it keeps its last value, which is false by default.
     */
    private var goToSetCode = false

    companion object {
        const val KEY_PARCEL_LIST_ITEM = "parcel_list_item"
        const val KEY_ORDER_RESPONSE_BODY = "order_response_body"
        const val KEY_PAYMENT_NEW_CARD = "payment_new_card"

        /**
         * The cast picks the Parcelable overload of putExtra, so the getter below can read the
         * parcel back with getParcelable. payWithNewCard decides whether closing asks to save the
         * card.
         */
        fun newIntent(context: Context, parcelListItem: ParcelListItem, orderRB: OrderRB?, payWithNewCard: Boolean): Intent {
            val intent = Intent(context, HomeDeliveryReceiptActivity::class.java)
            intent.putExtra(KEY_PARCEL_LIST_ITEM, parcelListItem as Parcelable)
            intent.putExtra(KEY_ORDER_RESPONSE_BODY, orderRB)
            intent.putExtra(KEY_PAYMENT_NEW_CARD, payWithNewCard)
            return intent
        }
    }

    /**
     * Throws when the extra is missing. renderParcel reaches it inside loadParcel's try, where the
     * exception becomes an error dialog instead of a crash.
     */
    private val parcelListItem: ParcelListItem
        get() = intent.extras?.getParcelable<ParcelListItem>(KEY_PARCEL_LIST_ITEM)
                ?: throw IllegalArgumentException("Deliveryoptionsactivity requires parcellistitem")

    private val payedWithNewCard: Boolean
        get() = intent.getBooleanExtra(KEY_PAYMENT_NEW_CARD, false)

    /**
     * May be null. Every use below goes through safe calls, so a missing response leaves the
     * receipt texts empty.
     */
    private val orderRB: OrderRB?
        get() = intent.getParcelableExtra(KEY_ORDER_RESPONSE_BODY)

    /**
     * Fills in the email line from the ProfileViewModel callback. With no data it shows an error
     * dialog, and the email view keeps its layout text.
     */
    private fun getProfile() {
        val profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        profileViewModel.getProfile() {profileResult ->
            if (profileResult.data == null) {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_profile_data_missing),
                    DialogAction.DoNothing
                )
            } else {
                setEmailText(profileResult.data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.receipt_activity)

        setSupportActionBar(findViewById(R.id.toolbar))

        val ab = supportActionBar

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        getProfile()
        App.logToFirebaseAndSentryBreadcrumbs("on_home_delivery_ordered_show_receipt")
    }

    override fun onResume() {
        super.onResume()
        loadParcel()
    }

    /**
     * Runs on every onResume. Any exception from reading the extras or rendering, such as a
     * missing parcel or a null status, is logged and sent to Sentry. It then becomes a try-again
     * dialog, and the screen stays open.
     */
    private fun loadParcel() {
        App.logToSentryBreadcrumbs("ReceiptActivity loadParcel")
        try {
            App.logToSentryBreadcrumbs("ReceiptActivity KEY_PARCEL_LIST_ITEM packageNumber:" + parcelListItem!!.parcelNumber)

            renderParcel()
        } catch (e: Exception) {
            Timber.e(e)
            Sentry.capture(e)
            showGenericErrorDialog(
                R.string.error_please_try_again,
                DialogAction.DoNothing
            )
        }
    }

    private fun renderParcel() {
        val titleTextView = findViewById<TextView>(R.id.title_textview)
        titleTextView.text = parcelListItem?.getResolvedName()

        val subTitleTextView = findViewById<TextView>(R.id.subtitle_textview)
        subTitleTextView.text = getString(parcelListItem?.status!!.stringRes)

        parcelListItem?.setParcelLogo(findViewById<CircleImageView>(R.id.thumbnail_logo))

        findViewById<TextView>(R.id.receipt_title_tv).text = orderRB?.title
        findViewById<TextView>(R.id.receipt_info_tv).text = orderRB?.body

        // With a null orderRB the left side is null, and null != 0 is true, so this branch still
        // runs: the warning becomes empty and the set-code button is shown.
        if (orderRB?.innaforOrderId != 0) {
            val warning = orderRB?.warning ?: ""
            // With no warning, close is restyled as a transparent button and the set-code button
            // appears. A warning instead reveals the warning panel and leaves set-code alone.
            if (warning.isNullOrBlank()){
                findViewById<Button>(R.id.close_button).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                findViewById<Button>(R.id.close_button).setTextColor(ContextCompat.getColor(this, R.color.posten_primary))
                findViewById<Button>(R.id.set_code_btn).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.warning_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.warning_text).text = warning
            }
        }

    }

    private fun setEmailText(value: Profile?) {
        val emailTextView = findViewById<TextView>(R.id.receipt_email_tv)
        val emailTitle = getString(R.string.receipt_sent)
        val email = value?.email?.emailAddress

        // trimIndent drops the shared leading indent and the blank last line. That leaves the
        // title with a colon on one line and the address on the next. A null email prints as the
        // word null.
        emailTextView.text =
"""            $emailTitle:
            $email
            """.trimIndent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is routed like a tap on close, so goToSetCode becomes false. super is not called, and
     * the screen closes only through addExtraAndFinish.
     */
    override fun onBackPressed() {
        val btn_close = findViewById<Button>(R.id.close_button)
        closeReceiptActivity(btn_close)
    }

    /**
     * Only the view id matters: set_code_btn sets the flag to true, and any other view sets it to
     * false.
     */
    fun closeReceiptActivity(view: View){
        if (view.id == R.id.set_code_btn) {
            goToSetCode = true
            showDialog()
        } else {
            goToSetCode = false
            showDialog()
        }
    }

    /**
     * The result code is RESULT_OK whichever way the screen was closed. The caller tells the cases
     * apart only by the set_code extra.
     */
    private fun addExtraAndFinish(){
        val returnIntent = Intent()
        returnIntent.putExtra("set_code", goToSetCode)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Without a new card the screen finishes at once. With one, the user is asked whether to save
     * it.
     */
    private fun showDialog() {
        if (!payedWithNewCard) {
            addExtraAndFinish()
        } else {
            val dialogMessageResourceId = if (goToSetCode) R.string.set_code_save_card_confirmation else R.string.save_card_confirmation
            val alertDialog =
                AlertDialog.Builder(this)
                    .setTitle(R.string.save_card)
                    .setMessage(dialogMessageResourceId)
                    .setPositiveButton(R.string.save_card) { dialog, _ ->
                        App.logToFirebaseAndSentryBreadcrumbs(
                            "on_home_delivery_paid_save_card_yes"
                        )
                        // With a transaction id, finishing happens in savePaymentCards' success
                        // callback. Without one, nothing can be saved and the result is returned.
                        orderRB?.let {
                            val transactionIdRB = orderRB?.transactionId
                            if (transactionIdRB != null) {
                                savePaymentCards(TransactionIdRB(
                                    transactionIdRB
                                )
                                )
                            } else {
                                addExtraAndFinish()
                            }
                        } ?: addExtraAndFinish()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.no_thanks) { dialog, _ ->
                        App.logToFirebaseAndSentryBreadcrumbs(
                            "on_home_delivery_paid_save_card_no"
                        )
                        dialog?.cancel()
                        addExtraAndFinish()
                    }.create()

            // Touches outside do not dismiss the dialog. Showing is skipped while the activity is
            // finishing.
            alertDialog.setCanceledOnTouchOutside(false)
            if (!isFinishing){
                alertDialog.show()
            }
        }
    }

    /**
     * Only an explicit false result shows the save-card error and keeps the screen open. True or
     * null data both show the card-saved toast and finish.
     */
    private fun savePaymentCards(parameterBody: TransactionIdRB) {
        val paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        paymentViewModel.savePaymentCard(parameterBody.transactionId) { result ->
            if (result.data == false) {
                showGenericErrorDialog(
                    R.string.error_save_card,
                    DialogAction.DoNothing
                )
            } else {
                Toast.makeText(this, R.string.card_saved, Toast.LENGTH_LONG).show()
                addExtraAndFinish()
            }
        }

    }
}
