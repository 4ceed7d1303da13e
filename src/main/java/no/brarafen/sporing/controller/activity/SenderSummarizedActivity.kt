/*
 * Shows a summary of a send order passed in the launching Intent and runs its payment. On create
 * it builds a PaymentController wired to this activity's callbacks, fetches the price, fills the
 * views from the order and sets up the toolbar. The order is kept as a Parcelable extra on the
 * activity's own intent. Each step that changes it writes a copy back, so price, email, provider,
 * card key and transaction id build up on the same order before the finish request. Finishing
 * opens one of two receipt screens, and when that screen returns RESULT_OK this activity passes
 * the result on and closes.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_sender_summarized.*
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.activitycontrollers.toFinalizeResult
import no.brarafen.sporing.controller.controllers.activitycontrollers.PaymentController
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PurchaseType
import no.brarafen.sporing.controller.utils.HapticFeedback
import no.brarafen.sporing.controller.utils.PickUpTimeUtils
import no.brarafen.sporing.controller.utils.PriceUtils
import no.brarafen.sporing.controller.utils.Validator
import no.brarafen.sporing.controller.viewModel.PaymentViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import unnamed.SendeBottomPaymentDetails

class SenderSummarizedActivity : KotlinBaseActivity() {

    private lateinit var sendeViewModel: SendeViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var paymentController: PaymentController

    /**
     * Both receipt screens are started through this launcher. Only RESULT_OK is forwarded as this
     * activity's result and closes it, so any other result from the receipt screen leaves the
     * summary open.
     */
    private val receiptActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    /**
     * Every read parses the extra again, and a missing extra yields a default SendeOrder. Changes
     * persist only when a new value is assigned back, which replaces the extra; this is why each
     * update below uses copy(...) followed by assignment.
     */
    private var sendeOrder: SendeOrder
        get() = intent.getParcelableExtra(SendeOrder.TAG) ?: SendeOrder()
        set(value) {
            intent.putExtra(SendeOrder.TAG, value)
        }

    companion object {

        fun newIntent(context: Context, sendeOrder: SendeOrder) =
            Intent(context, SenderSummarizedActivity::class.java).apply {
                putExtra(SendeOrder.TAG, sendeOrder)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_summarized)
        App.logToFirebaseAndSentryBreadcrumbs("on_opened_summarized_activity")
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The controller gets the on-screen payment view and this activity's handlers. The bottom
        // spinner is hidden while the flag passed to onUpdateSpinnerAndInput is true and shown
        // when it is false.
        paymentController = PaymentController(
            activity = this,
            paymentView = form_of_payment_summary,
            onUpdateSpinnerAndInput = {
                sende_summary_spinner_bottom.isVisible = !it
            },
            validateInputDisplayMessageIfInvalid = { validateEmailDisplayMessageIfInvalid() },
            onInitPayment = { formOfPayment, dataWrapperCallback ->
                onInitPayment(formOfPayment, dataWrapperCallback)
            },
            onFinalizePayment = { transactionId, formOfPayment, responseCallback ->
                onFinalizePayment(transactionId, formOfPayment, responseCallback)
            }
        )

        // setViewModels must run before getSendePrice, because that call uses the lateinit
        // sendeViewModel and would throw if it were not yet set.
        setViewModels()
        getSendePrice()
        setVariableValues()
        setToolbar()
    }

    private fun setViewModels() {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    private fun getSendePrice() {
        // The price request reports back through a callback. Only a response with data copies
        // totalPrice into the order and fills the bottom payment panel; with null data the order
        // keeps whatever price it arrived with.
        sendeViewModel.getSendePrice(sendeOrder.createSendePriceObject()) {
            it.data?.let {
                sendeOrder = sendeOrder.copy(price = it.totalPrice)
                val bottomPaymentDetails = SendeBottomPaymentDetails(this, it)
                bottomPaymentDetails.setValues()
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setVariableValues() {
        // The delivery method section is shown only for WITHPICKUP orders, and the collection
        // section only when codInfo.cod is true.
        delivery_method_layout?.isVisible = sendeOrder.orderType == OrderType.WITHPICKUP
        recipient_will_pay_amount?.text = getString(
            R.string.recipient_should_pay,
            PriceUtils.getPriceFormatted(sendeOrder.codInfo.amount.toDouble())
        )
        transfer_to_account?.text =
            getString(R.string.transer_money_desc, sendeOrder.codInfo.bankAccount)
        if_mail_collection?.isVisible = sendeOrder.codInfo.cod
        receiver_address_street?.text = sendeOrder.receiver?.address
        sender_address_street?.text = sendeOrder.sender?.address
        sender_email_tv?.setText(sendeOrder.sender?.email)
        receiver_name?.text = sendeOrder.receiver?.name
        sender_name?.text = sendeOrder.sender?.name
        // A missing sender or sender field falls back to an empty string, so the sent-from text is
        // still built.
        send_method_desc.text = PickUpTimeUtils.createSentFromSpannableText(
            this,
            sendeOrder.sender?.name ?: "",
            sendeOrder.sender?.address ?: "",
            sendeOrder.sender?.postalCode ?: "",
            sendeOrder.sender?.city ?: ""
        )
        // When the order has no formatted pickup date, the text is set to null, which clears it.
        put_in_mailbox_text.text = sendeOrder.getFormatedPickUpdate(this)?.let {
            PickUpTimeUtils.createDeliveryDeadlineTextParcel(this, it)
        }
    }

    private fun onInitPayment(
        formOfPayment: IFormOfPayment,
        callback: (DataWrapper<InitiateOrderRB?>) -> Unit
    ) {
        // The provider is mapped by enum constant name. valueOf throws IllegalArgumentException if
        // PaymentProvider has no constant with that name.
        val paymentProvider = PaymentProvider.valueOf(formOfPayment.type.provider.name)
        // A card key is taken only from a PaymentCard; any other form of payment sets it to null,
        // replacing an earlier key.
        val cardKey = (formOfPayment as? PaymentCard)?.cardKey

        // The email is read from the field at this moment and stored on the sender. If the order
        // has no sender, it stays null and the typed email is not kept.
        sendeOrder = sendeOrder.copy(
            sender = sendeOrder.sender?.copy(
                email = sender_email_tv.text.toString()
            ),
            paymentProvider = paymentProvider,
            cardKey = cardKey
        )

        // The initiate result is handed to the controller unchanged, whether or not it succeeded.
        sendeViewModel.initiateSendeOrder(sendeOrder.createSendeInitiateObject()) {
            callback.invoke(it)
        }
    }

    private fun launchSendeReceiptActivity(sendeOrderFinishResponse: SendeOrderFinishResponse) {
        HapticFeedback.performHFOk(this)
        receiptActivityResultLauncher.launch(
            NorgespakkeQRReceiptActivity.newIntent(
                this,
                sendeOrder,
                sendeOrderFinishResponse
            )
        )
    }

    private fun launchNorgesPakkeLitenReceiptActivity(sendeOrderFinishResponse: SendeOrderFinishResponse) {
        HapticFeedback.performHFOk(this)
        receiptActivityResultLauncher.launch(
            NorgespakkeLabelReceiptActivity.newIntent(
                this,
                sendeOrder,
                sendeOrderFinishResponse
            )
        )
    }

    private fun goToReceiptPage(response: SendeOrderFinishResponse) {
        // A non-blank labelCode opens the label receipt; otherwise the QR receipt is shown.
        if (response.labelCode.isNotNullOrBlank()) {
            launchNorgesPakkeLitenReceiptActivity(response)
        } else {
            launchSendeReceiptActivity(response)
        }
    }

    private fun onFinalizePayment(
        transactionId: String,
        formOfPayment: IFormOfPayment,
        callback: (FinalizeOrderResponse) -> Unit
    ) {
        // The transaction id is stored before the finish object is built, so that the finish
        // request includes it.
        sendeOrder = sendeOrder.copy(transactionId = transactionId)
        sendeViewModel.finishSendeOrder(sendeOrder.createSendeFinishObject()) {
            // The receipt screen opens only when the response carries data. The callback below
            // runs in every case, even on failure, with the order's current price and the result
            // converted by toFinalizeResult.
            it.data?.let {
                goToReceiptPage(it)
            }
            callback.invoke(
                FinalizeOrderResponse(
                    PurchaseType.SEND,
                    sendeOrder.price,
                    it.toFinalizeResult()
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves the same as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The checks run in order and stop at the first failure: a blank email shows the required
     * dialog, otherwise a malformed email shows the invalid dialog. Each failure returns false,
     * and at most one dialog appears per call; true means the email passed both checks.
     */
    private fun validateEmailDisplayMessageIfInvalid(): Boolean {
        return when {
            sender_email_tv?.text.isNullOrBlank() -> {
                MessageDialog
                    .newInstance(
                        context = this,
                        title = R.string.email_requred_title,
                        message = R.string.email_required_message
                    )
                    .show(supportFragmentManager)
                false
            }
            !Validator.isEmailValid(sender_email_tv.text.toString()) -> {
                MessageDialog
                    .newInstance(
                        context = this,
                        title = R.string.email_not_valid_title,
                        message = R.string.email_not_valid_message
                    )
                    .show(supportFragmentManager)
                false
            }
            else -> true
        }
    }
}
