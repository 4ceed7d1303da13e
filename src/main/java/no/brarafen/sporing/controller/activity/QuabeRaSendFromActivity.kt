/*
 * Collects the sender's name, email, phone and pickup address for a QuabeRaOrder and returns the
 * updated order to the calling activity. The order arrives as an intent extra built by newIntent;
 * it is read lazily and cached, and setQuabeRaOrder writes each change to both the cache and the
 * intent. onCreate fills the form from the order and shows the prices before any text listeners
 * are attached. The phone field can be filled from a picked contact or used for a lookup that
 * fills the address fields, and a four-character postal code fetches the city. validateAndContinue
 * copies the form into the order, validates it and finishes only once a pickup date comes back.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_digital_stamp_send_from.*
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.extensions.hideKeyboard
import no.brarafen.sporing.controller.model.QuabeRaOrder
import no.brarafen.sporing.controller.model.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.PickupOrderRequest
import no.brarafen.sporing.controller.model.UserRequest
import no.brarafen.sporing.controller.utils.HapticFeedback
import no.brarafen.sporing.controller.utils.PriceUtils
import no.brarafen.sporing.controller.utils.SimpleTextWatcher
import no.brarafen.sporing.controller.validator.PersonValidator
import no.brarafen.sporing.controller.viewModel.QuabeRaViewModel
import no.brarafen.sporing.controller.viewModel.SearchPhoneNumberViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

class QuabeRaSendFromActivity : KotlinBaseActivity() {

    /**
     * These three lateinit view models are assigned in setViewModels during onCreate, so reading
     * them any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var searchPhoneNumberViewModel: SearchPhoneNumberViewModel
    private lateinit var sendeViewModel: SendeViewModel
    private lateinit var quabeRaViewModel: QuabeRaViewModel

    companion object {
        /**
         * Both extras are required: the quabeRaOrder and digitalPriceInfo getters throw
         * IllegalArgumentException when their extra is missing.
         */
        fun newIntent(
            context: Context,
            quabeRaOrder: QuabeRaOrder,
            quabeRaPriceInfo: QuabeRaPriceInfo
        ): Intent {
            return Intent(context, QuabeRaSendFromActivity::class.java).apply {
                putExtra(QuabeRaOrder.TAG, quabeRaOrder)
                putExtra(QuabeRaPriceInfo.TAG, quabeRaPriceInfo)
            }
        }
    }

    /**
     * Backing cache for quabeRaOrder. It stays null until the getter first reads the intent extra
     * or setQuabeRaOrder assigns it.
     */
    private var _quabeRaOrder: QuabeRaOrder? = null
    private val quabeRaOrder: QuabeRaOrder
        get() = _quabeRaOrder ?: (intent.getParcelableExtra<QuabeRaOrder>(QuabeRaOrder.TAG)?.also {
            _quabeRaOrder = it
        } ?: throw IllegalArgumentException("Intent must contain quabeRaOrder"))

    /**
     * Writes to the intent as well as the cache, so the intent extra holds the same order as
     * _quabeRaOrder.
     */
    private fun setQuabeRaOrder(value: QuabeRaOrder) {
        intent.putExtra(QuabeRaOrder.TAG, value)
        _quabeRaOrder = value
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * AndroidX requires. Results other than RESULT_OK, and results with null data, are ignored.
     */
    private val pickContactResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                chooseContact(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_digital_stamp_send_from)

        // Along with setPhoneNumberValues, setView and setValuesFromQuabeRaOrder, this fills all
        // seven form fields from the order. Text listeners are attached last, so the prefilled
        // postal code neither hides the warning nor starts a city lookup.
        App.logToFirebaseAndSentryBreadcrumbs("on_opened_sender_activity")
        setToolbar()
        setViewModels()
        setPhoneNumberValues()
        setView()
    }

    private fun setToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setPhoneNumberValues() {
        // Null requests leave the fields at whatever setText(null) gives. The phone and email
        // fields are filled later, in setValuesFromQuabeRaOrder.
        sender_name.setText(quabeRaOrder.userRequest?.name)
        sender_address.setText(quabeRaOrder.pickupOrderRequest?.address)
        sender_postalcode.setText(quabeRaOrder.pickupOrderRequest?.postalCode)
        sender_postname.setText(quabeRaOrder.pickupOrderRequest?.city)
    }

    private fun setViewModels() {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        searchPhoneNumberViewModel = ViewModelProvider(this).get(SearchPhoneNumberViewModel::class.java)

        // Throws IllegalArgumentException if application is null. Unlike the other two view
        // models, QuabeRaViewModel is built through ViewModelFactory.
        val viewModelFactory = ViewModelFactory(application ?: throw IllegalArgumentException(), QuabeRaViewModel::class.java)
        quabeRaViewModel = ViewModelProvider(this, viewModelFactory).get(QuabeRaViewModel::class.java)
    }

    /**
     * Not cached, so each access reads the intent again. Only setPriceValues uses it, and only for
     * HOME_PICKUP orders.
     */
    private val digitalPriceInfo: QuabeRaPriceInfo
        get() = intent.getParcelableExtra(QuabeRaPriceInfo.TAG) ?: throw IllegalArgumentException("Intent must contain QuabeRaPriceInfo")

    fun validateAndContinue(view: View) {
        // The form fields are copied into the order first, because the validator reads its input
        // from quabeRaOrder and not from the views.
        setQuabeRaOrderWithPickup()
        val context = this
        val validator = PersonValidator(context)

        val validatorResponse = validator.runValidations(
            pickupOrderRequest = quabeRaOrder.pickupOrderRequest,
            userRequest = quabeRaOrder.userRequest
        )

        if (validatorResponse.hasErrors()) {
            // Only the first error message is shown, even when the validator reports several.
            Toast.makeText(context, validatorResponse.errors?.get(0), Toast.LENGTH_LONG).show()
            HapticFeedback.performHFWarning(context)
        } else
            getPickupDetails()

    }

    private fun getPickupDetails() {
        // If the order has no pickup request, nothing happens and the spinner stays hidden.
        quabeRaOrder.pickupOrderRequest?.let { pickupOrderRequest ->
            sender_spinner.visibility = View.VISIBLE
            quabeRaViewModel.getQuabeRaPickUpDetails(
                address = pickupOrderRequest.address,
                postalCode = pickupOrderRequest.postalCode
            ) { response ->
                if (response.data?.pickUpDate == null)
                    warning_box.visibility = View.VISIBLE
                else {
                    // The result intent is built by QuabeRaSendMethodActivity.newIntent from the
                    // order updated in validateAndContinue, so the caller receives the entered
                    // sender details.
                    setResult(
                        Activity.RESULT_OK,
                        QuabeRaSendMethodActivity.newIntent(
                            this,
                            quabeRaOrder
                        )
                    )
                    finish()
                }
                // Runs in both branches. The spinner is hidden even after finish() has been
                // called.
                sender_spinner.visibility = View.GONE
            }
        }
    }

    private fun setQuabeRaOrderWithPickup() {
        // The whole user and pickup requests are replaced by new objects built from the current
        // text, so any earlier values not shown in the form are not carried over.
        val userRequest = UserRequest(
            name = sender_name.text.toString(),
            email = sender_email.text.toString(),
            phone = PhoneNumber(sender_phone_number.text.toString())
        )

        val pickupOrderRequest = PickupOrderRequest(
            address = sender_address.text.toString(),
            postalCode = sender_postalcode.text.toString(),
            city = sender_postname.text.toString()
        )

        setQuabeRaOrder(quabeRaOrder.copy(
                    pickupOrderRequest = pickupOrderRequest,
                    userRequest = userRequest
        ))
    }

    private fun getStampDefaultPrice(): Int {
        // Unit price times quantity, in cents. For example, a priceValue of 2500 with a quantity
        // of 3 gives 7500.
        return quabeRaOrder.stampWeight.priceValue * quabeRaOrder.quantity
    }

    private fun setPriceValues() {
        val stampPrice = PriceUtils.getPriceInCentFormatted(quabeRaOrder.stampWeight.priceValue)
        price_name.text =
            "${quabeRaOrder.stampPrice.text}, ${quabeRaOrder.stampWeight.text} (${quabeRaOrder.quantity} x $stampPrice)"
        price_value.text = PriceUtils.getPriceInCentFormatted(getStampDefaultPrice())

        //Set price for home pickup
        if (quabeRaOrder.parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP) {
            // The pickup service price comes from digitalPriceInfo, not from the order. Its label
            // and value stay hidden for every other delivery type.
            send_self_value.text = PriceUtils.getPriceInCentFormatted(digitalPriceInfo.pickupServicePrice)
            send_self_text.visibility = View.VISIBLE
            send_self_value.visibility = View.VISIBLE
        }

        // The total is taken as stored in the order and is not computed from the two values shown
        // above.
        total_price_value.text = PriceUtils.getPriceInCentFormatted(quabeRaOrder.totalPriceInCent)
    }

    private fun setView() {
        setValuesFromQuabeRaOrder()
        setPriceValues()
        setTextListeners()
        setPhoneNumberActionSearchKeyboard()
    }

    private fun setValuesFromQuabeRaOrder() {
        // With no userRequest, the phone, name and email fields stay empty.
        quabeRaOrder.userRequest?.let { sender ->
            sender_phone_number.setText(sender.phone.asNational())
            sender_name.setText(sender.name)
            sender_email.setText(sender.email)
        }
    }

    private fun setTextListeners() {
        sender_address.addTextChangedListener(SimpleTextWatcher {
            warning_box.visibility = View.GONE
        })

        sender_postalcode.addTextChangedListener(SimpleTextWatcher {
            // Fires on any edit that leaves exactly four characters, including deleting down from
            // five. For example, typing "015" does nothing, while "0150" hides the keyboard and
            // looks up the city.
            if (sender_postalcode.text.toString().length == 4) {
                warning_box.visibility = View.GONE
                hideKeyboard(sender_postalcode)
                getPostalName(sender_postalcode.text.toString())
            }
        })

    }

    private fun getPostalName(postalCode: String) {
        sendeViewModel.getPostalInfo(postalCode) {
            // A response without data shows a message dialog with DialogAction.GoBack and leaves
            // the city field unchanged.
            if (it.data == null) {
                val dialog = MessageDialog.newInstanceFromStrings(
                    this,
                    action = DialogAction.GoBack
                )
                dialog.show(supportFragmentManager)
            } else
                sender_postname.setText(it.data?.city ?: "")
        }
    }

    fun getContactFromContactList(view: View) {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        pickContactResultLauncher.launch(intent)
    }

    private fun setPhoneNumberActionSearchKeyboard() {
        // Only the search action is consumed. Returning false for other actions lets the default
        // editor handling run.
        sender_phone_number.setOnEditorActionListener { _, i: Int, _: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchPhoneNumber(sender_phone_number)
                return@setOnEditorActionListener true
            };false
        }
    }

    fun searchPhoneNumber(view: View) {
        // The spinner doubles as a busy flag shared with getPickupDetails, so a lookup is ignored
        // while either request is running.
        if (sender_spinner.visibility == View.VISIBLE)
            return
        // validatePhoneNumber returns true when the number is not valid, so true here means the
        // error dialog. A blank number returns false and goes on to the lookup.
        if (validatePhoneNumber(sender_phone_number.text.toString())) {
            val dialog = MessageDialog.newInstance(
                this,
                title = R.string.get_information_failed,
                message = R.string.phone_not_valid,
                buttonText = R.string.action_ok
            )
            dialog.show(supportFragmentManager)
        } else {

            sender_spinner.visibility = View.VISIBLE
            searchPhoneNumberViewModel.getInformationFromPhoneNumber(sender_phone_number.text.toString()) {
                val phoneNumberPersonInformation = it.data
                if (phoneNumberPersonInformation == null) {
                    val dialog = MessageDialog.newInstance(
                        this,
                        title = R.string.get_information_failed,
                        message = R.string.no_info_phone_number,
                        buttonText = R.string.action_ok
                    )
                    dialog.show(supportFragmentManager)
                } else {
                    setPhoneNumberPersonInfo(phoneNumberPersonInformation)
                    // After the person's details are filled in, the view scrolls down to the
                    // bottom of the address field.
                    scrollView.smoothScrollTo(0, sender_address.bottom)
                    hideKeyboard(sender_phone_number)
                }
                sender_spinner.visibility = View.GONE

            }
        }
    }


    /**
     * The toolbar's up arrow behaves like the back button. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * For example, an empty or whitespace-only string gives false. A non-blank number gives true
     * only when PhoneNumber reports it is not valid for region "NO".
     */
    private fun validatePhoneNumber(number: String) = when {
        number.isBlank() -> false
        else -> !PhoneNumber(number).isValidForRegion("NO")
    }

    private fun setPhoneNumberPersonInfo(phoneNumberPersonInformation: PhoneNumberPersonInformation) {
        sender_name.setText(phoneNumberPersonInformation.name)
        sender_address.setText(phoneNumberPersonInformation.address)
        sender_postalcode.setText(phoneNumberPersonInformation.postalCode)
        sender_postname.setText(phoneNumberPersonInformation.city)
    }

    /**
     * Only the first row of the picked contact's cursor is read. When there is no cursor, the
     * phone field is set to null.
     */
    private fun chooseContact(data: Intent) {
        data.data?.let { contactData ->
            contentResolver.query(contactData, null, null, null, null)
        }.also { cursor ->
            cursor?.moveToFirst()
            cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).let { x ->
                sender_phone_number.setText(when {
                    // x is null only when cursor is null, because getColumnIndex returns a plain
                    // Int.
                    cursor == null || x == null -> null
                    else -> PhoneNumber(cursor.getString(x))
                }?.asNational())
            }
            cursor?.close()
        }
        // Runs even when no number was read. The lookup then depends on whatever the phone field
        // holds, and a blank field still goes on to the lookup.
        searchPhoneNumber(sender_phone_number)
    }

}
