/*
 * Collects the sender's name, address, postal code, city and phone number for a parcel order and
 * passes the order on to the receiver step. The order is kept as a SendeOrder extra in this
 * activity's own intent: every read takes it from the intent, and every change is written back as
 * a copy. Fields can be prefilled from an existing sender, from a phone-number lookup or from a
 * picked contact. A four-digit postal code triggers city and price lookups. The next button copies
 * the fields into the order and validates it, then either opens the receiver screen or, in edit
 * mode, checks pickup availability and returns the order to the caller.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import kotlinx.android.synthetic.main.activity_sender.*

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.extensions.hideKeyboard
import no.brarafen.sporing.controller.model.ErrorResponse
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.User
import no.brarafen.sporing.controller.utils.HapticFeedback
import no.brarafen.sporing.controller.utils.SimpleTextWatcher
import no.brarafen.sporing.controller.validator.PersonValidator
import no.brarafen.sporing.controller.viewModel.QuabeRaViewModel
import no.brarafen.sporing.controller.viewModel.SearchPhoneNumberViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

import unnamed.SendeBottomPaymentDetails

class NorgespakkeSenderActivity : KotlinBaseActivity() {
    private lateinit var sendeViewModel: SendeViewModel
    private lateinit var searchPhoneNumberViewModel: SearchPhoneNumberViewModel
    private lateinit var quabeRaViewModel: QuabeRaViewModel

    /**
     * When the receiver screen ends with RESULT_OK, this screen passes RESULT_OK to its own caller
     * and closes, so the whole flow unwinds. Any other result leaves the sender form open.
     */
    private val receiverActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Only an OK result that carries data is handled, so cancelling the contact picker leaves the
     * phone field as it was.
     */
    private val contactPickerActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { onContactResult(it) }
        }
    }

    /**
     * Each get reads the extra again, and returns a new empty SendeOrder when the extra is absent.
     * To change the order, assign a copy, as setValues and getSendePrice do; the setter then
     * replaces the extra.
     */
    private var sendeOrder: SendeOrder
        get() = intent.getParcelableExtra(SendeOrder.TAG) ?: SendeOrder()
        set(value) {
            intent.putExtra(SendeOrder.TAG, value)
        }

    /**
     * Defaults to false when the extra is missing. The key's text differs from this property's
     * name, and newIntent writes it from its isFromReciever argument.
     */
    private val isFromEditAddress
        get() = intent.getBooleanExtra(KEY_IS_FROM_EDIT_ADDRESS, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender)
        App.logToFirebaseAndSentryBreadcrumbs("on_opened_sender_activity")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must run before getSendePrice, which uses the lateinit sendeViewModel.
        setViewModels()
        // Prefilling runs before setTextListeners, so setting the postal code here does not fire
        // the postal watcher. That is why the price is requested explicitly afterwards.
        setPhoneNumberValues()
        setPhoneNumberActionSearchKeyboard()
        setTextListeners()
        getSendePrice()
    }

    private fun setPhoneNumberValues() {
        sendeOrder.sender?.let {
            sender_name.setText(it.name)
            sender_address.setText(it.address)
            sender_postalcode.setText(it.postalCode)
            sender_postname.setText(it.city)
            sender_phone_number.setText(it.phoneNumber?.asNational())
            // The keyboard is hidden only when a stored sender was used to prefill the form.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    private fun setViewModels() {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        searchPhoneNumberViewModel =
            ViewModelProvider(this).get(SearchPhoneNumberViewModel::class.java)
        // QuabeRaViewModel is built through a factory that needs the application, and an
        // IllegalArgumentException is thrown if it is null.
        val viewModelFactory =
            ViewModelFactory(application ?: throw IllegalArgumentException(), QuabeRaViewModel::class.java)
        quabeRaViewModel = ViewModelProvider(this, viewModelFactory).get(QuabeRaViewModel::class.java)
    }

    /**
     * setValues runs first so that validation sees the current field text and not the previously
     * stored order.
     */
    fun onNextButton(view: View) {
        setValues()
        if (validateForm()) {
            // In edit mode the pickup details must be found before the order goes back; a new
            // order goes straight on.
            if (isFromEditAddress) {
                getPickupDetails()
            } else {
                continueToNextActivity()
            }
        }
    }

    /**
     * Only the first validation error is shown. Because setValues has always just set a sender,
     * the fallback ErrorResponse applies only when no sender exists.
     */
    private fun validateForm(): Boolean {
        val errorResponse =
            sendeOrder.sender?.let { PersonValidator(this).runValidations(person = it) }
                ?: ErrorResponse()
        if (errorResponse.hasErrors()) {
            Toast.makeText(this, errorResponse.errors?.get(0), Toast.LENGTH_LONG).show()
            HapticFeedback.performHFWarning(this)
            return false
        }
        return true
    }

    private fun continueToNextActivity() {
        // Reached in edit mode from the pickup callback. The intent built for the receiver screen
        // is used only to carry the updated order back as this screen's result.
        if (isFromEditAddress) {
            setResult(Activity.RESULT_OK, NorgespakkeReceiverActivity.newIntent(this, sendeOrder))
            finish()
        } else {
            receiverActivityResultLauncher.launch(NorgespakkeReceiverActivity.newIntent(this, sendeOrder))
        }
    }

    /**
     * The spinner stays visible during the request, which also makes searchPhoneNumber return
     * early. A null pickUpDate shows the warning and keeps the user here. Typing in the address or
     * postal code hides the warning again.
     */
    private fun getPickupDetails() {
        sendeOrder.sender?.let {
            sender_spinner.visibility = View.VISIBLE
            quabeRaViewModel.getQuabeRaPickUpDetails(it.address, it.postalCode) { response ->
                response.data?.pickUpDate.let {
                    if (it == null) {
                        warning_box.visibility = View.VISIBLE
                    } else {
                        continueToNextActivity()
                    }
                }
                // The spinner is hidden after either outcome.
                sender_spinner.visibility = View.GONE
            }
        }
    }

    private fun setPhoneNumberActionSearchKeyboard() {
        // Returning true consumes the IME search action; other actions keep their default
        // handling.
        sender_phone_number.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPhoneNumber(textView)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * The price request is built from the order as it stands now. On success the total price is
     * stored in the order and the payment details are shown. With no data the previous price is
     * kept.
     */
    private fun getSendePrice() {
        sendeViewModel.getSendePrice(sendeOrder.createSendePriceObject()) { response ->
            response.data?.let {
                sendeOrder = sendeOrder.copy(price = it.totalPrice)
                SendeBottomPaymentDetails(
                    activity = this,
                    data = it,
                ).setValues()
            }
        }
    }

    private fun setTextListeners() {
        sender_postalcode.addTextChangedListener(SimpleTextWatcher {
            warning_box.visibility = View.GONE
            // The lookups fire only at exactly four characters. For example, typing 0150 triggers
            // them on the fourth digit, and a fifth digit does not. A phone lookup that sets a
            // four-digit code also fires this.
            if (sender_postalcode.text.toString().length == 4) {
                hideKeyboard(sender_postalcode)
                // setValues runs first because getPostalName and getSendePrice read the postal
                // code from the stored order, not from the field.
                setValues()
                getPostalName()
                getSendePrice()
            }
        })
        sender_address.addTextChangedListener(SimpleTextWatcher {
            warning_box.visibility = View.GONE
        })
    }

    /**
     * The sender is rebuilt from all five fields. The email has no field on this form, so it is
     * carried over from the previous sender.
     */
    private fun setValues() {
        sendeOrder = sendeOrder.copy(
            sender = User(
                name = sender_name.text.toString(),
                phoneNumber = PhoneNumber(sender_phone_number.text.toString()),
                address = sender_address.text.toString(),
                postalCode = sender_postalcode.text.toString(),
                city = sender_postname.text.toString(),
                email = sendeOrder.sender?.email,
            ),
        )
    }

    private fun getPostalName() {
        // Nothing happens when there is no sender.
        val postalCode = sendeOrder.sender?.postalCode ?: return
        sendeViewModel.getPostalInfo(postalCode) { response ->
            if (response.data == null) {
                // An unknown postal code shows a dialog with the GoBack action, and the city field
                // is left unchanged.
                val messageDialog = MessageDialog.newInstanceFromStrings(
                    context = this,
                    action = DialogAction.GoBack,
                )
                messageDialog.show(supportFragmentManager)
            } else {
                sender_postname.setText(response.data?.city ?: "")
                // setValues runs again so that the stored order picks up the city that was just
                // filled in.
                setValues()
            }
        }
    }

    /**
     * Picks from phone-number entries. The result arrives through
     * contactPickerActivityResultLauncher.
     */
    fun getContactFromContactList(view: View) {
        val contactPickerIntent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        )

        contactPickerActivityResultLauncher.launch(contactPickerIntent)
    }

    fun searchPhoneNumber(view: View) {
        // A running phone or pickup lookup blocks a new search, so requests do not overlap.
        if (sender_spinner.isVisible) {
            return
        }
        val phoneNumber = sender_phone_number.text.toString()
        // A true result here means the number is non-blank and not valid for the region NO, so the
        // error dialog is shown and no request is sent.
        if (validatePhoneNumber(phoneNumber)) {
            val messageDialog = MessageDialog.newInstance(
                context = this,
                title = R.string.get_information_failed,
                message = R.string.phone_not_valid,
                buttonText = R.string.action_ok,
            )
            messageDialog.show(supportFragmentManager)
        } else {
            sender_spinner.visibility = View.VISIBLE
            searchPhoneNumberViewModel.getInformationFromPhoneNumber(phoneNumber) {
                if (it.data == null) {
                    val messageDialog = MessageDialog.newInstance(
                        context = this,
                        title = R.string.get_information_failed,
                        message = R.string.no_info_phone_number,
                        buttonText = R.string.action_ok,
                    )
                    messageDialog.show(supportFragmentManager)
                } else {
                    // The found details fill the name and address fields, and the phone field
                    // stays as typed. Setting the postal code fires its watcher, and the view then
                    // scrolls past the address.
                    it.data?.let { phoneNumberPersonInformation ->
                        setPhoneNumberPersonInfo(phoneNumberPersonInformation)
                        scrollView.smoothScrollTo(0, sender_address.bottom)
                        hideKeyboard(sender_phone_number)
                    }
                }
                sender_spinner.visibility = View.GONE
            }
        }
    }

    // True when a non-blank number is not valid for Norway
    private fun validatePhoneNumber(phoneNumber: String): Boolean =
        phoneNumber.isNotBlank() && !PhoneNumber(phoneNumber).isValidForRegion("NO")

    private fun setPhoneNumberPersonInfo(phoneNumberPersonInformation: PhoneNumberPersonInformation) {
        sender_name.setText(phoneNumberPersonInformation.name)
        sender_address.setText(phoneNumberPersonInformation.address)
        sender_postalcode.setText(phoneNumberPersonInformation.postalCode)
        sender_postname.setText(phoneNumberPersonInformation.city)
    }

    /**
     * The picked row is queried with all columns, and the NUMBER column of its first row is read.
     * The number is shown in national format and then looked up, as if the user had searched for
     * it.
     */
    private fun onContactResult(data: Intent) {
        val phoneNumber =
            data.data?.let {
                contentResolver.query(
                    it,
                    null,
                    null,
                    null,
                    null,
                )
            }?.use { cursor ->
                cursor.moveToFirst()
                val column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                PhoneNumber(cursor.getString(column))
            }
        sender_phone_number.setText(phoneNumber?.asNational())
        searchPhoneNumber(sender_phone_number)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves exactly like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        private const val KEY_IS_FROM_EDIT_ADDRESS = "is_from_receiver"
        /**
         * Callers pass isFromReciever as true to open the form for editing an existing order,
         * which is then returned as the result instead of moving on to the receiver screen.
         */
        fun newIntent(context: Context, sendeOrder: SendeOrder, isFromReciever: Boolean): Intent {
            return Intent(context, NorgespakkeSenderActivity::class.java).apply {
                putExtra(SendeOrder.TAG, sendeOrder)
                putExtra(KEY_IS_FROM_EDIT_ADDRESS, isFromReciever)
            }
        }
    }
}
