/*
 * Lets the user choose between having a parcel picked up at the sender's address and delivering it
 * themselves, keeping the in-progress SendeOrder in this activity's own intent extras. On create
 * it asks QuabeRaViewModel for a pickup date at the sender's address and SendeViewModel for a
 * price. The pickup answer decides whether the pickup option is usable, and each choice or price
 * result writes a new copy of the order back. Editing the address goes through one result launcher
 * that refreshes pickup details. Continuing goes through another launcher that finishes this
 * screen with RESULT_OK once the rest of the flow succeeds.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.utils.PickUpTimeUtils
import no.brarafen.sporing.controller.viewModel.QuabeRaViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

import unnamed.SendeBottomPaymentDetails

class NorgespakkeSendMethodActivity : KotlinBaseActivity() {

    companion object {

        /**
         * The order must be supplied here, because the sendeOrder getter throws when the extra is
         * missing.
         */
        fun newIntent(context: Context, sendeOrder: SendeOrder): Intent {
            val intent = Intent(context, NorgespakkeSendMethodActivity::class.java)
            intent.putExtra(SendeOrder.TAG, sendeOrder)
            return intent
        }
    }

    private lateinit var quabeRaViewModel: QuabeRaViewModel
    private lateinit var sendeViewModel: SendeViewModel

    // Stored in the activity's intent extras
    private var sendeOrder: SendeOrder
        set(value) {
            // Changes to the order persist only by assigning a new copy through this setter, as
            // every method here does with copy().
            intent.putExtra(SendeOrder.TAG, value)
        }
        get() {
            return intent.getParcelableExtra<SendeOrder>(SendeOrder.TAG)  ?: throw IllegalArgumentException("NorgespakkeSendMethodActivity sendeOrder needed ")
        }


    private val senderActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the returned intent carries no order, the current one is kept.
            sendeOrder =
                result.data?.getParcelableExtra<SendeOrder>(SendeOrder.TAG) ?: sendeOrder
            getPickUpDetails()
            // This runs before the asynchronous pickup lookup answers, so pickup is selected and
            // priced at once. If the lookup then finds no date, its callback unchecks the option
            // and switches back to WITHOUTPICKUP.
            findViewById<RadioButton>(R.id.bigger_volum_rb).isChecked = true
            selectDeliveryMethod(findViewById<RadioButton>(R.id.bigger_volum_rb))
        }
    }


    private val sendeFlowActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Passes the downstream success on to whoever started this screen, and closes it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_norgespakke_send_method)
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)


            // The factory is given the application; the ViewModel is retained under this activity
            // as its owner.
            quabeRaViewModel = ViewModelProvider(
                this,
                ViewModelFactory(
                    application ?: throw IllegalArgumentException(),
                    QuabeRaViewModel::class.java,
                ),
            )[QuabeRaViewModel::class.java]


        // The pickup lookup only starts here; getSendePrice prices the order with whatever
        // orderType it already has, and may run again when the lookup answers.
        getPickUpDetails()
        setToolbar()
        getSendePrice()
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * Only a view whose tag equals the deliver_yourself string selects WITHOUTPICKUP; any other
     * tag, including none, selects WITHPICKUP.
     */
    fun selectDeliveryMethod(view: View) {
        sendeOrder = sendeOrder.copy(
            orderType = if (view.tag == getString(R.string.deliver_yourself)) OrderType.WITHOUTPICKUP else OrderType.WITHPICKUP,
        )
        getSendePrice()
    }

    private fun getSendePrice() {
        // The request is built from the order as it stands when called; a response without data
        // leaves the stored price and the payment panel unchanged.
        sendeViewModel.getSendePrice(sendeOrder.createSendePriceObject()) {
            it.data?.let {
                sendeOrder = sendeOrder.copy(
                    price = it.totalPrice,
                )
                SendeBottomPaymentDetails(this, it).setValues()
            }
        }
    }

    fun goToActivityEditAddress(view: View) {
        senderActivityResultLauncher.launch(NorgespakkeSenderActivity.newIntent(this, sendeOrder, isFromReciever = true))
    }

    /**
     * With no sender on the order nothing is requested, the spinner is never shown and the option
     * state stays as laid out.
     */
    private fun getPickUpDetails() {
        sendeOrder.sender?.let { sender ->
            findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.VISIBLE
            quabeRaViewModel.getQuabeRaPickUpDetails(address = sender.address, postalCode = sender.postalCode) {
                val data = it.data
                // A missing response or missing date forces self-delivery and clears any earlier
                // date. It then reprices, since the order type may have just changed from
                // WITHPICKUP.
                if (data?.pickUpDate == null) {
                    sendeOrder =
                        sendeOrder.copy(
                            orderType = OrderType.WITHOUTPICKUP,
                            pickupDate = null,
                        )
                    findViewById<RadioButton>(R.id.bigger_volum_rb).isChecked = false
                    findViewById<TextView>(R.id.put_in_mailbox_text).visibility = View.GONE
                    setNoAddressDetails()
                    getSendePrice()
                } else {
                    // Only the date is stored here; the order type the user chose is kept.
                    sendeOrder =
                        sendeOrder.copy(
                            pickupDate = data.pickUpDate,
                        )
                    setPickupDetails()
                }
                // Runs in both branches, so the spinner always clears once a response arrives.
                findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.GONE
            }
        }
    }

    private fun setPickupDetails() {
        findViewById<RadioButton>(R.id.bigger_volum_rb).isEnabled = true
        findViewById<TextView>(R.id.pickup_details).text = PickUpTimeUtils.createSentFromSpannableText(
            this,
            sendeOrder.sender?.name ?: "",
            sendeOrder.sender?.address ?: "",
            sendeOrder.sender?.postalCode ?: "",
            sendeOrder.sender?.city ?: "",
        )
        // When the order yields no formatted pickup date, the text is set to null and the view is
        // shown empty.
        findViewById<TextView>(R.id.put_in_mailbox_text).text =
            sendeOrder.getFormatedPickUpdate(this)?.let { deliveryDate ->
                PickUpTimeUtils.createDeliveryDeadlineTextParcel(this, deliveryDeadline = deliveryDate)
            }
        findViewById<TextView>(R.id.put_in_mailbox_text).visibility = View.VISIBLE
        findViewById<Button>(R.id.change_address_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.add_address_button).visibility = View.GONE
    }

    private fun setNoAddressDetails() {
        findViewById<RadioButton>(R.id.bigger_volum_rb).isEnabled = false
        findViewById<Button>(R.id.change_address_button).visibility = View.GONE
        findViewById<Button>(R.id.add_address_button).visibility = View.VISIBLE
        findViewById<TextView>(R.id.pickup_details).text = getString(R.string.no_adress_mailbox_text)
    }

    /**
     * Pickup orders continue to the receiver screen; self-delivery orders continue to the sender
     * screen with isFromReciever false.
     */
    fun goToSummaryActivity(view: View) {
        if (sendeOrder.orderType == OrderType.WITHPICKUP) {
            sendeFlowActivityResultLauncher.launch(NorgespakkeReceiverActivity.newIntent(this, sendeOrder))
        } else {
            sendeFlowActivityResultLauncher.launch(NorgespakkeSenderActivity.newIntent(this, sendeOrder, isFromReciever = false))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
