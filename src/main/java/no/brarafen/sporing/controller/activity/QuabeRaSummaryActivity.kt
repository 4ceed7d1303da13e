/*
 * Shows the price lines and sender contact details of a QuabeRaOrder and runs its payment through
 * a PaymentController. The order comes from the launching intent and is read through
 * getQuabeRaOrder. Each change is copied into both the cached field and the intent by
 * setQuabeRaOrder. The controller calls back into onInitPayment and onFinalizePayment, and each
 * stores new fields on the order before reading instanceOfApiPayload. Contact details come from
 * the order when its user request has a phone, otherwise from the profile once it arrives. A
 * finished payment opens a receipt screen, and an OK from that screen also closes this one with
 * OK.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.activitycontrollers.toFinalizeResult
import no.brarafen.sporing.controller.controllers.activitycontrollers.PaymentController
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.QuabeRaOrder
import no.brarafen.sporing.controller.model.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.UserRequest
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PurchaseType
import no.brarafen.sporing.controller.utils.HapticFeedback
import no.brarafen.sporing.controller.utils.PickUpTimeUtils
import no.brarafen.sporing.controller.utils.PriceUtils
import no.brarafen.sporing.controller.utils.Validator
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView
import no.brarafen.sporing.controller.viewModel.QuabeRaViewModel
import no.brarafen.sporing.controller.viewModel.PaymentViewModel
import no.brarafen.sporing.controller.viewModel.ProfileViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

class QuabeRaSummaryActivity : KotlinBaseActivity() {
    /**
     * Null until the first getQuabeRaOrder call, and replaced on every setQuabeRaOrder.
     */
    private var _quabeRaOrder: QuabeRaOrder? = null

    private lateinit var quabeRaViewModel: QuabeRaViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var paymentController: PaymentController

    /**
     * Declared as a field initializer so the launcher is registered before the activity starts.
     * Only RESULT_OK from the receipt screen is passed on and closes this screen; any other result
     * leaves it open.
     */
    private val receiptInfoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_stamp_summary)

        // A null application throws here instead of reaching the factory.
        quabeRaViewModel =
            ViewModelProvider(this, ViewModelFactory(application ?: throw IllegalArgumentException(), QuabeRaViewModel::class.java))
                .get(QuabeRaViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // Must run after setContentView, because the controller is given views found by id.
        paymentController = createPaymentController()

        // Contact info may fill in later than prices, since it can wait for an asynchronous
        // profile fetch.
        setPriceValues()
        setContactInfoValues()
        setToolbar()
    }

    private fun createPaymentController(): PaymentController {
        // The callbacks, in order: toggle the spinner, validate the email before paying, start the
        // order, and finish it.
        return PaymentController(
            this,
            findViewById<FormOfPaymentSummaryView>(R.id.form_of_payment_summary),
            { hideSpinner -> findViewById<ProgressBar>(R.id.spinner).visibility = if (hideSpinner) View.GONE else View.VISIBLE },
            { validateEmailDisplayMessageIfInvalid() },
            ::onInitPayment,
            ::onFinalizePayment)
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Both extras are required: getQuabeRaOrder and getDigitalPriceInfo throw
         * IllegalArgumentException when theirs is missing.
         */
        fun newIntent(
            context: Context,
            quabeRaOrder: QuabeRaOrder,
            quabeRaPriceInfo: QuabeRaPriceInfo
        ) =
            Intent(context, QuabeRaSummaryActivity::class.java).apply {
                putExtra(QuabeRaOrder.TAG, quabeRaOrder)
                putExtra(QuabeRaPriceInfo.TAG, quabeRaPriceInfo)
            }
    }

    // Cached order, read from the intent on first access
    private fun getQuabeRaOrder(): QuabeRaOrder {
        // When the extra is missing, null is cached and the call throws, so the next call reads
        // the intent again.
        return _quabeRaOrder ?: run {
            val quabeRaOrder: QuabeRaOrder? = intent.getParcelableExtra(QuabeRaOrder.TAG)
            _quabeRaOrder = quabeRaOrder
            return@run quabeRaOrder ?: throw IllegalArgumentException("Intent must contain quabeRaOrder")
        }
    }

    private fun setQuabeRaOrder(value: QuabeRaOrder) {
        // Keeps the intent extra equal to the cache, so a later read from the intent sees the
        // latest copy.
        intent.putExtra(QuabeRaOrder.TAG, value)
        _quabeRaOrder = value
    }

    private fun onInitPayment(formOfPayment: IFormOfPayment, initCallback: (DataWrapper<InitiateOrderRB>) -> Unit) {
        val provider = formOfPayment.type.provider
        val cardKey = (formOfPayment as? PaymentCard)?.cardKey
        // Takes the email currently typed in the field. If the order has no user request, it stays
        // null and the typed email is dropped.
        val userRequest = getQuabeRaOrder().userRequest?.copy(email = findViewById<TextInputEditText>(R.id.sender_email_tv).text.toString())
        // valueOf needs a PaymentProvider constant with exactly the provider's name, or it throws.
        // The card key is null for any form of payment that is not a PaymentCard.
        setQuabeRaOrder(getQuabeRaOrder().copy(userRequest = userRequest, paymentProvider = PaymentProvider.valueOf(provider.name), cardKey = cardKey))

        // The payload is read only after setQuabeRaOrder, so it carries the new email,
        // provider and card key.
        quabeRaViewModel.initiateQuabeRaOrder(getQuabeRaOrder().instanceOfApiPayload, initCallback)
    }

    private fun onFinalizePayment(transactionId: String, formOfPayment: IFormOfPayment, finalizeCallback: (response: FinalizeOrderResponse) -> Unit) {
        // The transaction id is stored first so that the payload built on the next line carries
        // it.
        setQuabeRaOrder(getQuabeRaOrder().copy(transactionId = transactionId))
        // The receipt opens only when the response has data, but finalizeCallback runs for every
        // response, with the order total and the result mapped from the wrapper.
        quabeRaViewModel.finishQuabeRaPayment(getQuabeRaOrder().instanceOfApiPayload) { wrapper ->
            wrapper.data?.let { response ->
                launchQuabeRaReceiptActivity(response)
            }
            finalizeCallback(FinalizeOrderResponse(PurchaseType.DIGITAL_STAMP, getQuabeRaOrder().totalPriceInCent, wrapper.toFinalizeResult()))
        }
    }

    private fun getDigitalPriceInfo(): QuabeRaPriceInfo =
        intent.getParcelableExtra(QuabeRaPriceInfo.TAG) ?: throw IllegalArgumentException("Intent must contain QuabeRaPriceInfo")

    /**
     * With a phone present the layout is filled at once. Otherwise the profile is fetched, and its
     * values both replace the user request and fill the layout.
     */
    private fun setContactInfoValues() {
        getQuabeRaOrder().userRequest?.phone?.let {
            setContactInfoLayout()
        } ?: getProfile()
    }

    private fun setPriceValues() {
        // Amounts are in cents. For example, a priceValue of 2500 with quantity 3 shows "(3 x 2500
        // formatted)" in the name line and 7500 formatted as the price.
        val priceValue = getQuabeRaOrder().stampWeight.priceValue
        findViewById<TextView>(R.id.price_name).text = "${getQuabeRaOrder().stampPrice?.text}, ${getQuabeRaOrder().stampWeight?.text} (${getQuabeRaOrder().quantity} x ${PriceUtils.getPriceInCentFormatted(priceValue)})"
        findViewById<TextView>(R.id.price_value).text = PriceUtils.getPriceInCentFormatted(getStampDefaultPrice())

        // The pickup service row is made visible only for HOME_PICKUP. Otherwise it keeps whatever
        // visibility the layout gives it.
        if (getQuabeRaOrder().parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP) {
            findViewById<TextView>(R.id.send_self_value).text = PriceUtils.getPriceInCentFormatted(getDigitalPriceInfo().pickupServicePrice)
            findViewById<TextView>(R.id.send_self_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.send_self_value).visibility = View.VISIBLE
        }

        // The total is read from the order, not summed from the rows above, so it can include the
        // pickup fee.
        findViewById<TextView>(R.id.total_price_value).text = PriceUtils.getPriceInCentFormatted(getQuabeRaOrder().totalPriceInCent)
    }

    private fun getStampDefaultPrice() = getQuabeRaOrder().stampWeight.priceValue * getQuabeRaOrder().quantity

    /**
     * When the wrapper has no data, nothing is set and the contact area stays empty.
     */
    private fun getProfile() {
        profileViewModel.getProfile { wrapper ->
            wrapper.data?.let {
                setProfileValues(it)
            }
        }
    }

    private fun setProfileValues(profile: Profile) {
        // The name is the first and last name joined by one space, and it replaces any user
        // request already on the order.
        val userRequest = UserRequest("${profile.firstName} ${profile.lastName}", profile.email.emailAddress, profile.phone)
        setQuabeRaOrder(getQuabeRaOrder().copy(userRequest = userRequest))
        setContactInfoLayout()
    }

    private fun setContactInfoLayout() {
        val senderInfoText = findViewById<TextView>(R.id.sender_info_text)
        // Home pickup adds the pickup address lines and fills the send-method section; any other
        // type hides that section.
        if (getQuabeRaOrder().parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP) {
            setSendMethodLayout()
            senderInfoText.text =
                "${getQuabeRaOrder().userRequest?.name}\n${getQuabeRaOrder().pickupOrderRequest?.address}\n${getQuabeRaOrder().pickupOrderRequest?.postalCode} ${getQuabeRaOrder().pickupOrderRequest?.city}\n${getQuabeRaOrder().userRequest?.phone?.asNational()}\n${getQuabeRaOrder().userRequest?.email}\n"
        } else {
            findViewById<LinearLayoutCompat>(R.id.send_method_layout).visibility = View.GONE
            senderInfoText.text =
                "${getQuabeRaOrder().userRequest?.name}\n${getQuabeRaOrder().userRequest?.phone?.asNational()}\n${getQuabeRaOrder().userRequest?.email}\n"
        }
        // The field is prefilled from the order. Edits the user makes there are read back by
        // validation and by onInitPayment.
        findViewById<TextInputEditText>(R.id.sender_email_tv).setText(getQuabeRaOrder().userRequest?.email)
    }

    private fun setSendMethodLayout() {
        // Missing name or address parts are passed as empty strings, so the text is built even
        // without pickup data.
        findViewById<TextView>(R.id.send_method_desc).text = PickUpTimeUtils.createSentFromSpannableText(
            this,
            getQuabeRaOrder().userRequest?.name ?: "",
            getQuabeRaOrder().pickupOrderRequest?.address ?: "",
            getQuabeRaOrder().pickupOrderRequest?.postalCode ?: "",
            getQuabeRaOrder().pickupOrderRequest?.city ?: ""
        )
        // If the order has no formatted pickup date, the text is set to null.
        findViewById<TextView>(R.id.send_method_desc_name).text =
            getQuabeRaOrder().getFormatedPickUpdate(this)?.let {
                PickUpTimeUtils.createDeliveryDeadlineTextLetter(this, it)
            }
    }

    private fun launchQuabeRaReceiptActivity(digitalResponse: QuabeRaFinishResponse) {
        HapticFeedback.performHFOk(this)
        receiptInfoResultLauncher.launch(QuabeRaReceiptActivity.newIntent(this, getQuabeRaOrder(), digitalResponse))
    }

    private fun validateEmailDisplayMessageIfInvalid(): Boolean {
        // The return inside apply leaves the whole method. A blank or invalid email shows a dialog
        // and returns false. A valid one is stored on the order and returns true.
        findViewById<TextInputEditText>(R.id.sender_email_tv)?.text.apply {
            return when {
                isNullOrBlank() -> { MessageDialog.newInstance(this@QuabeRaSummaryActivity, R.string.email_requred_title, R.string.email_required_message).show(supportFragmentManager) ; false }
                !Validator.isEmailValid(toString()) -> { MessageDialog.newInstance(this@QuabeRaSummaryActivity, R.string.email_not_valid_title, R.string.email_not_valid_message).show(supportFragmentManager) ; false }
                else -> { setQuabeRaEmail(toString()) ; true }
            }
        }
    }

    private fun setQuabeRaEmail(email: String) {
        // The user request is rebuilt with the new email. If the order has none, it stays null and
        // the email is not stored.
        val userRequest = getQuabeRaOrder().userRequest?.let { UserRequest(it.name, email, it.phone) }
        setQuabeRaOrder(getQuabeRaOrder().copy(userRequest = userRequest))
    }
}
