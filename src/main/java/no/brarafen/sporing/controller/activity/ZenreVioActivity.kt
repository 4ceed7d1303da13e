/*
 * Lets the user pick a parcel size, enter custom dimensions and set cash-on-delivery options for a
 * shipping order, then hands the order to the next step. The order is kept in the activity's
 * intent extras. Each change copies it and writes it back, so every later read sees the newest
 * state. Size buttons, dimension fields and cash-on-delivery controls update the order and usually
 * request a fresh price, whose callback updates the stored price and the amounts shown. Continuing
 * validates the order, fills in the sender from the stored profile and a phone lookup, and
 * launches one of two next screens; a RESULT_OK from there closes this screen with the same
 * result.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_measure_and_cash_on_delivery.*
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.CodInfo
import no.brarafen.sporing.controller.model.Dimensions
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.sende.SendeDimension
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.SendeSize
import no.brarafen.sporing.controller.model.send.SizeGroup
import no.brarafen.sporing.controller.model.User
import no.brarafen.sporing.controller.preference.ProfilePrefs
import no.brarafen.sporing.controller.utils.PriceUtils
import no.brarafen.sporing.controller.utils.SimpleTextWatcher
import no.brarafen.sporing.controller.validator.SendeCashOnDeliveryValidator
import no.brarafen.sporing.controller.validator.SendeParcelSizeValidator
import no.brarafen.sporing.controller.view.RadioButtonHelper
import no.brarafen.sporing.controller.viewModel.ProfileViewModel
import no.brarafen.sporing.controller.viewModel.SearchPhoneNumberViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import unnamed.SendeBottomPaymentDetails

class ZenreVioActivity : KotlinBaseActivity() {

    private lateinit var sendeViewModel: SendeViewModel
    private lateinit var searchPhoneNumberViewModel: SearchPhoneNumberViewModel
    private lateinit var profileViewModel: ProfileViewModel

    // Backed by the extras of this activity's intent
    private var sendeOrder: SendeOrder
        get() = intent.getParcelableExtra(SendeOrder.TAG) ?: SendeOrder()
        set(sendeOrder) { intent.putExtra(SendeOrder.TAG, sendeOrder) }

    /**
     * Re-reads preferences on every access, so each use in setValuesFromProfile and
     * getPhoneNumberInfo does a fresh read.
     */
    private val storedProfile: Profile?
        get() = ProfilePrefs.readFromPreferences(this@ZenreVioActivity)

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. Any result other than RESULT_OK leaves this screen open so the user
     * can change the order.
     */
    private val senderActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The layout must be set before setPriceInfo touches the radio group, and the view models must
     * exist before it, because getSendePrice uses sendeViewModel. Text watchers are added last,
     * after the initial setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_measure_and_cash_on_delivery)

        App.logToFirebaseAndSentryBreadcrumbs("on_opened_measure_cash_on_delivery_view")
        setToolbar()
        setViewModels()

        setPriceInfo()

        addTextChangedListeners()
    }

    private fun setViewModels() {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        searchPhoneNumberViewModel = ViewModelProvider(this).get(SearchPhoneNumberViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    /**
     * Sends a price request built from the current order. When data comes back, its totalPrice is
     * stored in the order and the bottom payment details are filled. showReceiverPayAmount runs
     * even when data is null, so it then uses the previously stored price.
     */
    private fun getSendePrice() {
        sendeViewModel.getSendePrice(sendeOrder.createSendePriceObject()) { sendePriceResponse ->
            sendePriceResponse.data?.let {
                sendeOrder = sendeOrder.copy(price = it.totalPrice)
                val sendeBottomPaymentDetails = SendeBottomPaymentDetails(this, it)
                sendeBottomPaymentDetails.setValues()
            }
            showReceiverPayAmount()
        }
    }

    /**
     * The first dimension is selected by default. Tapping a size button stores that dimension,
     * then refreshes the volume fields, validation (which may request a price) and
     * cash-on-delivery visibility.
     */
    private fun setPriceInfo() {
        setSendeDimensions()
        checkPackageVolum()

        // If the weight price or its dimension list is null, no size buttons are created.
        sendeOrder.sendeWeightPrice?.dimensions?.forEachIndexed { i: Int, sendeDimension: SendeDimension ->
            RadioButtonHelper.inflateRadioButton(this, radio_group, i).apply {
                text = sendeDimension.text
                isChecked = i == 0
                setOnClickListener {
                    sendeOrder = sendeOrder.copy(sendeDimension = sendeDimension)
                    checkPackageVolum()
                    validateBiggerPackage()
                    showHideCodInfo()
                }
            }
        }

        getSendePrice()
        showHideCodInfo()
    }

    private fun setSendeDimensions() {
        // A null dimension list leaves sendeDimension null and falls back to SMALL. A list that is
        // present must be non-empty, because first() throws on an empty list.
        val sendeDimension = sendeOrder.sendeWeightPrice?.dimensions?.first()
        val sizeGroup = sendeDimension?.sizeGroup ?: SizeGroup.SMALL
        sendeOrder = sendeOrder.copy(size = SendeSize(sizeGroup), sendeDimension = sendeDimension)
    }

    /**
     * Cash-on-delivery controls show only when the selected dimension has codAvailable set to
     * true; a null dimension counts as unavailable. For SMALL, setting isChecked does not fire the
     * click handler, so it is called directly. It receives the now-unchecked box, which clears
     * COD, clears receiver-pays-freight and requests a new price.
     */
    private fun showHideCodInfo() {
        val showCodInfo = when {
            sendeOrder.sendeDimension?.codAvailable == true -> TextView.VISIBLE
            else -> TextView.GONE
        }

        cash_on_delivery_title.visibility = showCodInfo
        recipient_pay_for_package_checkbox.visibility = showCodInfo

        if (sendeOrder.sendeDimension?.sizeGroup == SizeGroup.SMALL) {
            recipient_pay_for_package_checkbox.apply {
                isChecked = false
                receiverPayForPackageCheck(this)
            }
        }
    }

    /**
     * Hiding the error layout for non-custom sizes matters because continueToSenderActivity
     * refuses to proceed while that layout is visible.
     */
    private fun checkPackageVolum() {
        if(sendeOrder.sendeDimension?.sizeGroup != SizeGroup.CUSTOM) {
            volum_layout.visibility = TextView.GONE
            error_size_layout.visibility = TextView.GONE
        } else {
            volum_layout.visibility = TextView.VISIBLE
        }
    }

    private fun addTextChangedListeners() {
        height_value.addTextChangedListener(SimpleTextWatcher(
            makeCall = { validateBiggerPackage() }
        ))
        width_value.addTextChangedListener(SimpleTextWatcher(
            makeCall = { validateBiggerPackage() }
        ))
        length_value.addTextChangedListener(SimpleTextWatcher(
            makeCall = { validateBiggerPackage() }
        ))
        recipient_pay_for_package_value.addTextChangedListener(
            SimpleTextWatcher(
                makeCall = {
                    setCodInfoAmount()
                    showReceiverPayAmount()
                }
            )
        )
    }

    /**
     * For CUSTOM, a non-blank validator message shows the error and returns before any price
     * request. For other groups, the size is reset to the selected group with no dimensions before
     * the price is requested.
     */
    private fun validateBiggerPackage() {
        if(sendeOrder.sendeDimension?.sizeGroup == SizeGroup.CUSTOM) {
            val dimensions = Dimensions(
                height = height_value.text.toString(),
                width = width_value.text.toString(),
                length = length_value.text.toString()
            )

            error_size_message.text = SendeParcelSizeValidator(context = this).verifyDimensions(SizeGroup.CUSTOM, dimensions)
            error_size_layout.visibility = when {
                error_size_message.text.isNullOrBlank() -> TextView.GONE
                else -> TextView.VISIBLE
            }

            if(error_size_message.text.isNotNullOrBlank()) {
                return
            } else {
                checkIfCustomPackage(dimensions)
            }
        } else {
            sendeOrder = sendeOrder.copy(size = SendeSize(sendeOrder.sendeDimension?.sizeGroup ?: SizeGroup.SMALL, null))
        }

        getSendePrice()
    }

    /**
     * Only reached with a blank error. Dimensions that isCustomPackage accepts keep the CUSTOM
     * size. Otherwise the size drops to NORMAL with no dimensions, even though the custom button
     * stays selected.
     */
    private fun checkIfCustomPackage(dimensions: Dimensions) {
        sendeOrder = when {
            error_size_message.text.isNullOrBlank() && SendeParcelSizeValidator(this).isCustomPackage(dimensions) -> {
                sendeOrder.copy(size = SendeSize(sizeGroup = SizeGroup.CUSTOM, dimensions = dimensions))
            } else -> { sendeOrder.copy(size = SendeSize(sizeGroup = SizeGroup.NORMAL, dimensions = null)) }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * When checked, the amount field is shown and the codInfo is replaced with a new CodInfo(cod =
     * true). The receiver_pay_freight box's own state is then applied. When unchecked, the COD box
     * itself is passed on, so receiverPayFreight always becomes false.
     */
    fun receiverPayForPackageCheck(view: View) {
        if ((view as CheckBox).isChecked) {
            payment_amount.visibility = ConstraintLayout.VISIBLE
            sendeOrder = sendeOrder.copy(codInfo = CodInfo(cod = true))
            receiverPayFreight(receiver_pay_freight)
        } else {
            payment_amount.visibility = ConstraintLayout.GONE
            sendeOrder = sendeOrder.copy(codInfo = CodInfo(cod = false))
            receiverPayFreight(view)
        }
    }

    /**
     * The price is in cents and the entered amount is in whole units. When the receiver pays
     * freight, the amount is multiplied by 100 and added. Example: a price of 15000 with amount
     * "200" gives 35000 cents. Otherwise only the amount is formatted, from whole units.
     */
    private fun showReceiverPayAmount() {
        money_transfered_to_account.text = when {
            sendeOrder.codInfo.receiverPayFreight -> getString(
                R.string.amount_transfer_info,
                PriceUtils.getPriceInCentFormatted(sendeOrder.price + sendeOrder.codInfo.amount.toInt() * 100)
            )
            else -> getString(
                R.string.amount_transfer_info,
                PriceUtils.getPriceFormatted(sendeOrder.codInfo.amount.toDouble())
            )
        }
    }

    /**
     * Copies the box's checked state, then re-reads the amount field before requesting a price.
     * The price callback then refreshes the displayed transfer amount.
     */
    fun receiverPayFreight(view: View) {
        sendeOrder = sendeOrder.copy(codInfo = sendeOrder.codInfo.copy(receiverPayFreight = (view as CheckBox).isChecked))
        setCodInfoAmount()
        getSendePrice()
    }

    private fun setCodInfoAmount() {
        sendeOrder = when {
            recipient_pay_for_package_value.text.isNullOrBlank() -> sendeOrder.copy(codInfo = sendeOrder.codInfo.copy(amount = "0"))
            else -> sendeOrder.copy(codInfo = sendeOrder.codInfo.copy(amount = recipient_pay_for_package_value.text.toString()))
        }
    }

    /**
     * The bank account is copied into the order before validation so that the validator sees it. A
     * non-blank error string is shown in a dialog and nothing is launched.
     */
    fun continueToSenderActivity(view: View) {
        if(error_size_layout.visibility == ConstraintLayout.VISIBLE) {
            return
        }

        sendeOrder = sendeOrder.copy(codInfo = sendeOrder.codInfo.copy(bankAccount = account_number_value.text.toString()))

        val cashOnDeliveryErrors = SendeCashOnDeliveryValidator(this).runValidations(sendeOrder)
        if(cashOnDeliveryErrors.isBlank()) {
            getPhoneNumberInfo()

        } else {
            MessageDialog.newInstance(
                title = "",
                message = cashOnDeliveryErrors,
                buttonText = getString(R.string.action_ok),
                action= KotlinBaseActivity.DialogAction.DoNothing
            )
            .show(supportFragmentManager)
        }
    }

    /**
     * On profile data, getPhoneNumberInfo is retried, and it reads the phone from preferences
     * again. If there is no data, nothing further happens.
     */
    private fun getProfile() {
        profileViewModel.getProfile { profileDataWrapper ->
            profileDataWrapper.data?.let { profile ->
                getPhoneNumberInfo()
            }
        }
    }

    /**
     * A blank stored phone number sends control to getProfile instead. The button is disabled
     * during the lookup so the next screen is not launched twice, and it is re-enabled in the
     * callback.
     */
    private fun getPhoneNumberInfo() {
        val senderPhoneNumber = storedProfile?.phone?.asNational() ?: ""
        if(senderPhoneNumber.isBlank()) {
            getProfile()
            return
        }

        continue_button.isEnabled = false
        // The sender is first filled from the profile. The lookup then overwrites the name and
        // address, keeping email and phone. If the lookup returns no data, the profile values with
        // blank address fields go forward.
        setValuesFromProfile()

        searchPhoneNumberViewModel.getInformationFromPhoneNumber(senderPhoneNumber) { phoneNumberInfoResponse ->
            phoneNumberInfoResponse.data?.let { phoneNumberInfo ->
                setPhoneNumberInfoSendeOrder(phoneNumberInfo)
            }

            when {
                // Dimensions marked for mailbox pickup go to the send-method screen; every other
                // dimension goes to the sender screen.
                sendeOrder.sendeDimension?.pickupMailbox == true -> senderActivityResultLauncher.launch(
                    NorgespakkeSendMethodActivity.newIntent(this@ZenreVioActivity, sendeOrder)
                )
                else -> senderActivityResultLauncher.launch(
                    NorgespakkeSenderActivity.newIntent(this@ZenreVioActivity, sendeOrder, false)
                )
            }
            continue_button.isEnabled = true
        }
    }

    private fun setValuesFromProfile() {
        sendeOrder = sendeOrder.copy(
            sender = User(
                name = "${storedProfile?.firstName} ${storedProfile?.lastName}",
                email = storedProfile?.email?.emailAddress,
                phoneNumber = storedProfile?.phone,
                address = "",
                postalCode = "",
                city = ""
            )
        )
    }

    private fun setPhoneNumberInfoSendeOrder(phoneNumberInfo: PhoneNumberPersonInformation) {
        sendeOrder = sendeOrder.copy(
            sender = User(
                name = phoneNumberInfo.name,
                email = sendeOrder.sender?.email,
                phoneNumber = sendeOrder.sender?.phoneNumber,
                address = phoneNumberInfo.address,
                postalCode = phoneNumberInfo.postalCode,
                city = phoneNumberInfo.city
            )
        )
    }

    companion object {

        /**
         * Stores the order under SendeOrder.TAG, the same key the sendeOrder property reads and
         * writes.
         */
        fun newIntent(context: Context, sendeOrder: SendeOrder): Intent {
            return Intent(context, ZenreVioActivity::class.java).apply {
                putExtra(SendeOrder.TAG, sendeOrder)
            }
        }
    }

}
