/*
 * Lets the user choose between store drop-off (the smaller-volume option) and home pickup (the
 * bigger-volume option) for an order, showing prices and pickup details. The order is read lazily
 * from the launching intent, and every change is written back to the intent through the property
 * setter. On create, it asks the view model for pickup details when the order carries a pickup
 * request, fills the price rows and selects the smaller option. Editing the address opens a sender
 * screen whose result replaces the order, refetches details and selects home pickup; proceeding
 * opens a summary screen, and an OK result from it finishes this screen with OK.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails
import no.brarafen.sporing.controller.model.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.PickupOrderRequest
import no.brarafen.sporing.controller.utils.PickUpTimeUtils
import no.brarafen.sporing.controller.utils.PriceUtils
import no.brarafen.sporing.controller.viewModel.QuabeRaViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

class QuabeRaSendMethodActivity : KotlinBaseActivity() {

    private lateinit var quabeRaViewModel: QuabeRaViewModel
    /**
     * Cache behind quabeRaOrder; stays null until the first read or assignment.
     */
    private var _quabeRaOrder: QuabeRaOrder? = null

    companion object {
        fun newIntent(
            context: Context,
            quabeRaOrder: QuabeRaOrder,
            quabeRaPriceInfo: QuabeRaPriceInfo
        ): Intent {
            val intent = Intent(context, QuabeRaSendMethodActivity::class.java)
            intent.putExtra(QuabeRaOrder.TAG, quabeRaOrder)
            intent.putExtra(QuabeRaPriceInfo.TAG, quabeRaPriceInfo)
            return intent
        }

        /**
         * This overload leaves QuabeRaPriceInfo out of the intent, and digitalPriceInfo throws
         * IllegalArgumentException whenever it is read without it.
         */
        fun newIntent(context: Context, quabeRaOrder: QuabeRaOrder): Intent {
            val intent = Intent(context, QuabeRaSendMethodActivity::class.java)
            intent.putExtra(QuabeRaOrder.TAG, quabeRaOrder)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_stamp_send_method)
        val viewModelFactory =
            ViewModelFactory(
                application ?: throw IllegalArgumentException(), QuabeRaViewModel::class.java)
        // The view model must exist before getQuabeRaPickUpDetails runs, because that method calls
        // it.
        quabeRaViewModel =
            ViewModelProvider(this, viewModelFactory).get(QuabeRaViewModel::class.java)
        getQuabeRaPickUpDetails()
        setPriceValues()
        setToolbar()
    }

    /**
     * The getter copies the intent extra into the cache on first use and throws when the extra is
     * absent. The setter updates both the extra and the cache, so either source returns the latest
     * order.
     */
    private var quabeRaOrder: QuabeRaOrder
        get() {
            var order = _quabeRaOrder
            if (order == null) {
                order = intent.getParcelableExtra(QuabeRaOrder.TAG)
                if (order == null) {
                    throw IllegalArgumentException("Intent must contain quabeRaOrder")
                } else {
                    _quabeRaOrder = order
                }
            }
            return order
        }
        set(value) {
            intent.putExtra(QuabeRaOrder.TAG, value)
            _quabeRaOrder = value
        }

    /**
     * Not cached: each read fetches the extra from the intent again and throws when it is missing.
     */
    private val digitalPriceInfo
        get() =
            intent.getParcelableExtra<QuabeRaPriceInfo>(QuabeRaPriceInfo.TAG)
                ?: throw IllegalArgumentException("Intent must contain QuabeRaPriceInfo")

    /**
     * Chooses the branch by comparing the view's tag with the smaller_volum_rb string; any other
     * view, including the bigger radio button, selects home pickup. Example: priceValue 2500 and
     * quantity 2 give a stamp price of 5000, so store pickup totals 5000, and with a
     * pickupServicePrice of 3000 home pickup totals 8000.
     */
    fun setSendingMethod(view: View) {
        // The pickup fee label is filled on every call, even when the store branch then hides it.
        findViewById<TextView>(R.id.send_self_value).text =
            PriceUtils.getPriceInCentFormatted(digitalPriceInfo.pickupServicePrice)
        if (view.tag == getString(R.string.smaller_volum_rb)) {
            findViewById<TextView>(R.id.send_self_text).visibility = View.GONE
            findViewById<TextView>(R.id.send_self_value).visibility = View.GONE
            quabeRaOrder =
                quabeRaOrder.copy(
                    parcelDeliveryType = ParcelDeliveryType.STORE_PICKUP,
                    totalPriceInCent = stampDefaultPrice)
        } else {
            findViewById<TextView>(R.id.send_self_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.send_self_value).visibility = View.VISIBLE
            quabeRaOrder =
                quabeRaOrder.copy(
                    parcelDeliveryType = ParcelDeliveryType.HOME_PICKUP,
                    totalPriceInCent =
                        digitalPriceInfo.pickupServicePrice + stampDefaultPrice)
        }
        findViewById<TextView>(R.id.total_price_value).text =
            PriceUtils.getPriceInCentFormatted(quabeRaOrder.totalPriceInCent)
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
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

    /**
     * Recomputed from the current order on each read, so it follows any replaced order.
     */
    private val stampDefaultPrice: Int
        get() = quabeRaOrder.stampWeight.priceValue * quabeRaOrder.quantity


    private fun setPriceValues() {
        // Formats the unit price. The quantity is shown separately in the label.
        val priceFormatted = PriceUtils.getPriceInCentFormatted(quabeRaOrder.stampWeight.priceValue)
        findViewById<TextView>(R.id.price_name).text = "${quabeRaOrder.stampPrice?.text}, ${quabeRaOrder.stampWeight?.text} (${quabeRaOrder.quantity} x $priceFormatted)"
        // Shows the total the order arrived with. The total row copies it here, and
        // setSendingMethod below then overwrites it with the store-pickup total.
        findViewById<TextView>(R.id.price_value).text = PriceUtils.getPriceInCentFormatted(quabeRaOrder.totalPriceInCent)
        findViewById<TextView>(R.id.total_price_value).text = findViewById<TextView>(R.id.price_value).text
        val radioButton: RadioButton = findViewById(R.id.smaller_volum_rb)
        setSendingMethod(radioButton)
    }

    fun goToActivityEditAddress(view: View) {
        sendFromActivityResultLauncher.launch(
            QuabeRaSendFromActivity.newIntent(this, quabeRaOrder, digitalPriceInfo))
    }

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * result API requires.
     */
    private val sendFromActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // If the result has no order, the current order is kept, but details are still
                // refetched and home pickup is still selected.
                result.data?.getParcelableExtra<QuabeRaOrder>(QuabeRaOrder.TAG)?.let {
                    quabeRaOrder = it
                }
                // Refetches pickup details first. If that callback gets no data, it calls
                // setQuabeRaNoAddressDetails, which switches the selection back to the smaller
                // option.
                getQuabeRaPickUpDetails()
                // once an address has been set, select the bigger volume option
                findViewById<RadioButton>(R.id.bigger_volum_rb).isChecked = true
                setSendingMethod(findViewById<RadioButton>(R.id.bigger_volum_rb))
            }
        }

    private fun getQuabeRaPickUpDetails() {
        // Without a pickup request nothing happens: no spinner, no fetch, and the radio buttons
        // keep their current state.
        quabeRaOrder.pickupOrderRequest?.let { pickupOrderRequest ->
            findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.VISIBLE

            quabeRaViewModel.getQuabeRaPickUpDetails(
                pickupOrderRequest.address, pickupOrderRequest.postalCode) {

                    val data = it.data
                    // Missing data shows an error dialog and falls back to store pickup. The
                    // spinner is hidden in both branches.
                    if (data == null) {
                        AlertDialog.Builder(this@QuabeRaSendMethodActivity)
                            .setMessage(getString(R.string.error_please_try_again))
                            .setCancelable(true)
                            .show()
                        setQuabeRaNoAddressDetails()
                    } else {

                        setPickupDetails(data)
                        setQuabeRaPickupDetailsLayout()
                    }
                    findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.GONE
                }
        }
    }

    /**
     * Keeps address, postal code and city, and takes the location id from the fetched details. A
     * null request stays null, while pickupDate is always replaced, even by null.
     */
    private fun setPickupDetails(quabeRaPickupDetails: QuabeRaPickupDetails) {
        val oldPickupOrderRequest = quabeRaOrder.pickupOrderRequest
        val pickupOrderRequest =
            if (oldPickupOrderRequest == null) {
                null
            } else {
                with(oldPickupOrderRequest) {
                    PickupOrderRequest(
                        address, postalCode, city, quabeRaPickupDetails.locationId)
                }
            }
        quabeRaOrder =
            quabeRaOrder.copy(
                pickupDate = quabeRaPickupDetails.pickUpDate,
                pickupOrderRequest = pickupOrderRequest)
    }

    private fun setQuabeRaPickupDetailsLayout() {
        // A null pickup date is handled the same way as having no address.
        if (quabeRaOrder.pickupDate != null) {
            findViewById<RadioButton>(R.id.bigger_volum_rb).isEnabled = true
            findViewById<TextView>(R.id.pickup_details)
                .text =
                PickUpTimeUtils.createSentFromSpannableText(
                    this,
                    quabeRaOrder.userRequest?.name ?: "",
                        quabeRaOrder.pickupOrderRequest?.address ?: "",
                        quabeRaOrder.pickupOrderRequest?.postalCode ?: "",
                        quabeRaOrder.pickupOrderRequest?.city ?: "",
                )
            findViewById<TextView>(R.id.put_in_mailbox_text)
                .text =
                quabeRaOrder.getFormatedPickUpdate(this)?.let {
                    PickUpTimeUtils.createDeliveryDeadlineTextLetter(
                        this,
                        it)
                }
            findViewById<TextView>(R.id.put_in_mailbox_text).visibility = View.VISIBLE
            findViewById<Button>(R.id.change_address_button).visibility = View.VISIBLE
            findViewById<Button>(R.id.add_address_button).visibility = View.GONE
        } else {
            setQuabeRaNoAddressDetails()
        }
    }

    private fun setQuabeRaNoAddressDetails() {
        // Checks smaller and recalculates the price before disabling bigger, so the order never
        // keeps a home-pickup price while that option is unavailable.
        findViewById<RadioButton>(R.id.bigger_volum_rb).isChecked = false
        findViewById<RadioButton>(R.id.smaller_volum_rb).isChecked = true
        setSendingMethod(findViewById<RadioButton>(R.id.smaller_volum_rb))
        findViewById<RadioButton>(R.id.bigger_volum_rb).isEnabled = false
        findViewById<Button>(R.id.change_address_button).visibility = View.GONE
        findViewById<Button>(R.id.add_address_button).visibility = View.VISIBLE
        findViewById<TextView>(R.id.pickup_details).text =
            getString(R.string.no_adress_mailbox_text)
    }

    fun proceedToContactInfoAndPayment(view: View) {
        contactInfoResultLauncher.launch(
            QuabeRaSummaryActivity.newIntent(this, quabeRaOrder, digitalPriceInfo)
        )
    }

    /**
     * Only an OK result finishes this screen and passes OK on to its caller. Any other result code
     * leaves the screen open.
     */
    private val contactInfoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
}
