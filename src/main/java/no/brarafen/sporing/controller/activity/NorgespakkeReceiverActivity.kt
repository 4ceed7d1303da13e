/*
 * Collects the receiver's details for a norgespakke order and hands the order on to a summary
 * screen. The order is kept in this activity's intent extras: it is read from and written back to
 * the intent on every access. Each setValues call copies the five form fields into a new receiver
 * and replaces the stored order. A four-digit postal code triggers a postal-name lookup and a
 * price refresh through SendeViewModel, and a phone search, typed or picked from contacts, fills
 * the form through SearchPhoneNumberViewModel. When the summary screen returns RESULT_OK, this
 * activity passes that result up and finishes.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.extensions.hideKeyboard
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.ErrorResponse
import no.brarafen.sporing.controller.model.NorgesPakkePriceInfo
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.SendePrice
import no.brarafen.sporing.controller.model.User
import no.brarafen.sporing.controller.utils.HapticFeedback
import no.brarafen.sporing.controller.utils.SimpleTextWatcher
import no.brarafen.sporing.controller.validator.PersonValidator
import no.brarafen.sporing.controller.view.PhoneNumberEditText
import no.brarafen.sporing.controller.viewModel.SearchPhoneNumberViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel

import unnamed.SendeBottomPaymentDetails

/**
 * Activity for creating a norgespakke order.
 *
 * This activity handles receiver info creation.
 */
class NorgespakkeReceiverActivity : KotlinBaseActivity() {

    companion object {
        /**
         * The order is stored under SendeOrder.TAG, the same key the sendeOrder getter reads back.
         */
        fun newIntent(context: Context, sendeOrder: SendeOrder): Intent {
            val intent = Intent(context, NorgespakkeReceiverActivity::class.java)
            intent.putExtra(SendeOrder.TAG, sendeOrder)
            return intent
        }
    }

    //The norgespakkeOrder object that holds all information about the order
    private var sendeOrder: SendeOrder
        get() {
            // A missing extra yields a new default SendeOrder on each read. Nothing is kept until
            // the setter writes an order back, so reads before that each see a separate default.
            return intent.getParcelableExtra(SendeOrder.TAG) ?: return SendeOrder()
        }
        set(sendeOrder) {
            // Replacing the extra on the activity's own intent makes the newest order the one
            // every later getter sees.
            intent.putExtra(SendeOrder.TAG, sendeOrder)
        }

    // viewmodels
    private lateinit var sendeViewModel: SendeViewModel
    private lateinit var searchPhoneNumberViewModel: SearchPhoneNumberViewModel

    //contact picker result
    private val contactPickerActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if(activityResult.resultCode == Activity.RESULT_OK)
            // The contact is used only for a RESULT_OK pick that carries data; a cancelled picker
            // leaves the form unchanged.
            activityResult.data?.let { chooseContact(it) }
    }
    private val summarizedActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        when (activityResult.resultCode) {
            // Only RESULT_OK is handled. Any other result, such as backing out of the summary,
            // keeps this screen open for further editing.
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    //The price info about the norgespakkeOrder
    private var priceInfo: NorgesPakkePriceInfo? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_receiver)

        App.logToFirebaseAndSentryBreadcrumbs("on_opened_receiver_activity")

        priceInfo = intent.getParcelableExtra(NorgesPakkePriceInfo.TAG)

        // The view models must exist before getSendePrice runs, because it uses the lateinit
        // sendeViewModel. Calling it first would throw UninitializedPropertyAccessException.
        setViewModels()
        setPhoneNumberActionSearchKeyboard()
        setTextWatchers()
        setToolbar()
        // This first price request is built from the order as it was passed in, before any
        // receiver fields are read.
        getSendePrice()
    }

    //Setup viewmodels
    private fun setViewModels() {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        searchPhoneNumberViewModel = ViewModelProvider(this).get(SearchPhoneNumberViewModel::class.java)
    }

    /**
     * Setup UI
     */

    private fun setToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setPhoneNumberActionSearchKeyboard() {
        // The keyboard's search key runs the same search as the button. Returning true consumes
        // that action; any other action falls through to default handling.
        findViewById<PhoneNumberEditText>(R.id.receiver_phone_number).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPhoneNumber(v)
                true
            } else {
                false
            }
        }
    }

    private fun setTextWatchers() {
        findViewById<TextInputEditText>(R.id.receiver_postalcode).addTextChangedListener(SimpleTextWatcher {
            // The watcher fires on every edit but acts only at exactly four characters. For
            // example, "0150" triggers it, while "015" and "01501" do not.
            if (findViewById<TextInputEditText>(R.id.receiver_postalcode).text.toString().length == 4) {
                hideKeyboard(findViewById<TextInputEditText>(R.id.receiver_postalcode))
                // setValues must come first, because getPostalName reads the postal code from
                // sendeOrder.receiver and getSendePrice builds its request from the current order.
                setValues()
                getPostalName()
                getSendePrice()
            }
        })
    }

    private fun getSendePrice() {
        // The order's price and the bottom payment details change only when data arrives; a null
        // response leaves the previous price in place.
        sendeViewModel.getSendePrice(sendeOrder.createSendePriceObject()) { response: DataWrapper<SendePrice?> ->
            if(response.data != null) {
                sendeOrder = sendeOrder.copy(price = response.data.totalPrice)
                val sendeBottomPaymentDetails = SendeBottomPaymentDetails(this,response.data)
                sendeBottomPaymentDetails.setValues()
            }
        }
    }

    /**
     * Actions for UI
     */
    fun continueToSummarizedActivity(view: View) {
        setValues()
        // The receiver was just set by setValues. If it were null, an empty ErrorResponse stands
        // in and validation passes.
        val errorResponse = sendeOrder.receiver?.let { PersonValidator(this).runValidations(it) } ?: ErrorResponse()
        if (errorResponse.hasErrors()) {
            //Show only the first error
            Toast.makeText(this, errorResponse.errors?.get(0), Toast.LENGTH_LONG).show()
            // The warning haptic pairs with the toast, which shows only the first error message.
            HapticFeedback.performHFWarning(this)
        } else {
            HapticFeedback.performHFBasic(this)
            // getting next intent
            val intent = SenderSummarizedActivity.newIntent(this,sendeOrder)
            // Launching through summarizedActivityResultLauncher lets a RESULT_OK from the summary
            // close this screen too.
            summarizedActivityResultLauncher.launch(intent)
        }
    }

    private fun setValues() {
        // Every field is read as raw text. The city comes from the postal name field, which
        // getPostalName fills.
        val user = User(
                name =  findViewById<TextInputEditText>(R.id.receiver_name).text.toString(),
                phoneNumber = PhoneNumber(findViewById<PhoneNumberEditText>(R.id.receiver_phone_number).text.toString()),
                address = findViewById<TextInputEditText>(R.id.receiver_address).text.toString(),
                postalCode = findViewById<TextInputEditText>(R.id.receiver_postalcode).text.toString(),
                city = findViewById<TextInputEditText>(R.id.receiver_postalname).text.toString(),
        )
        sendeOrder = sendeOrder.copy(receiver = user)
    }

    private fun getPostalName() {
        // Without a receiver there is no postal code to look up, so nothing is requested.
        val postalCode = sendeOrder.receiver?.postalCode ?: return
        sendeViewModel.getPostalInfo(postalCode) { response: DataWrapper<PostalCodeInfo?> ->
            if (response.data == null) {
                // An unknown postal code shows a dialog instead of a city name.
                val messageDialog = MessageDialog.newInstanceFromStrings(this, action = DialogAction.GoBack)
                messageDialog.show(supportFragmentManager)
            } else {
                findViewById<TextInputEditText>(R.id.receiver_postalname).setText(response.data.city ?: "")
                // setValues runs again so that the city just written into the field also reaches
                // the stored order.
                setValues()
            }
        }
    }

    /**
     * Actions for searching phone number
     */

    fun searchPhoneNumber(view: View) {
        //Check if is loading
        if (findViewById<ProgressBar>(R.id.receiver_spinner).visibility == View.VISIBLE)
            // A visible spinner means a search is already in progress, so a second tap is ignored.
            return

        val phoneNumber = findViewById<PhoneNumberEditText>(R.id.receiver_phone_number).text.toString()
        val phoneToSend = phoneNumber
        // validatePhoneNumber returns true when there is an error. A blank field counts as no
        // error here, so the search proceeds with the empty text.
        val errorMsg = validatePhoneNumber(phoneNumber)
        if (errorMsg) {
            val messageDialog = MessageDialog.newInstance(this, R.string.get_information_failed, R.string.phone_not_valid, R.string.action_ok)
            messageDialog.show(supportFragmentManager)
            return
        }
        //Show the loading spinner
        findViewById<ProgressBar>(R.id.receiver_spinner).visibility = View.VISIBLE

        // The spinner is hidden after both the failure branch and the success branch.
        searchPhoneNumberViewModel.getInformationFromPhoneNumber(phoneToSend) { response: DataWrapper<PhoneNumberPersonInformation> ->
            if (response.data == null) {
                val messageDialog = MessageDialog.newInstance(this, R.string.get_information_failed, R.string.no_info_phone_number, R.string.action_ok)
                messageDialog.show(supportFragmentManager)
            } else {
                setPhoneNumberPersonInfo(response.data)
                // The form scrolls down to the bottom edge of the address field, so the filled-in
                // fields come into view.
                findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<TextInputEditText>(R.id.receiver_address).bottom)
                hideKeyboard(findViewById<PhoneNumberEditText>(R.id.receiver_phone_number))
            }
            //Hide the loading spinner
            findViewById<ProgressBar>(R.id.receiver_spinner).visibility = View.GONE
        }
    }

    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        // The blank check reads the field and the region check reads the argument. In
        // searchPhoneNumber both hold the same text.
        return !findViewById<PhoneNumberEditText>(R.id.receiver_phone_number).text.isNullOrBlank() && !PhoneNumber(phoneNumber).isValidForRegion("NO")
    }

    /**
     * Only the views change here; the order is updated by a later setValues. Setting a
     * four-character postal code also fires the postal-code watcher, which updates the order,
     * looks up the city and refreshes the price.
     */
    private fun setPhoneNumberPersonInfo(phoneNumberPersonInformation: PhoneNumberPersonInformation) {
        findViewById<TextInputEditText>(R.id.receiver_name).setText(phoneNumberPersonInformation.name)
        findViewById<TextInputEditText>(R.id.receiver_address).setText(phoneNumberPersonInformation.address)
        findViewById<TextInputEditText>(R.id.receiver_postalcode).setText(phoneNumberPersonInformation.postalCode)
        findViewById<TextInputEditText>(R.id.receiver_postalname).setText(phoneNumberPersonInformation.city)
    }

    /**
     * Action for receiving contact from contacts
     */
    fun getContactFromContactList(view: View) {
        // Picking from the phone data URI returns a row of phone data, which is why chooseContact
        // reads the NUMBER column.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        contactPickerActivityResultLauncher.launch(intent)
    }

    /**
     * Choose contact from uri
     */
    private fun chooseContact(data: Intent) {
        val contactUri = data.data
        var phoneNumber: PhoneNumber? = null
        // The cursor is null when the picker returned no URI or the query returned no cursor.
        var cursor = contactUri?.let { contentResolver.query(it, null, null, null, null) }
        cursor?.moveToFirst()

        // Retrieve the phone number from the NUMBER column
        var column = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        // column is null only when there is no cursor. In that case phoneNumber stays null and the
        // field is set with null text.
        if (column != null) {
            phoneNumber = PhoneNumber(cursor!!.getString(column))
        }
        cursor?.close()
        // The number is shown in national format before the search reads it back from the field.
        findViewById<PhoneNumberEditText>(R.id.receiver_phone_number).setText(phoneNumber?.asNational())

        //Automatically make search
        searchPhoneNumber(findViewById<PhoneNumberEditText>(R.id.receiver_phone_number))
    }

    /**
     * Go back when pressing back arrow
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button; all other items go to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
