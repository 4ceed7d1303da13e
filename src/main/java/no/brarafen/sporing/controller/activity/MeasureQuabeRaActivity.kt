/*
 * Lets the user pick a stamp type, a weight and a quantity (1 to 40), shows the unit and total
 * price, and then moves on to one of two next screens. The price catalogue arrives in the
 * launching intent, and the evolving QuabeRaOrder is kept as an intent extra, so every change is a
 * copy written back through the property setter. Each selection (radio group, weight picker,
 * amount picker) updates the order and then calls updatePrice, which recomputes the total and
 * refreshes the labels. A weight marked normalPackage leads to the ZenreVioActivity flow; any
 * other weight first resolves the user's profile and phone-based address. Whichever screen is
 * launched, a RESULT_OK from it is passed back and this screen closes.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.PickerBottomSheet
import no.brarafen.sporing.controller.model.QuabeRaOrder
import no.brarafen.sporing.controller.model.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.PickupOrderRequest
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.sende.SendePriceInfo
import no.brarafen.sporing.controller.model.UserRequest
import no.brarafen.sporing.controller.model.WeightPrice
import no.brarafen.sporing.controller.preference.ProfilePrefs
import no.brarafen.sporing.controller.utils.PriceUtils
import no.brarafen.sporing.controller.view.RadioButtonHelper
import no.brarafen.sporing.controller.viewModel.ProfileViewModel
import no.brarafen.sporing.controller.viewModel.SearchPhoneNumberViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel

class MeasureQuabeRaActivity : KotlinBaseActivity(), PickerBottomSheet.Callback {

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var searchPhoneNumberViewModel: SearchPhoneNumberViewModel
    private lateinit var sendeViewModel: SendeViewModel

    private lateinit var quabeRaPriceInfo: QuabeRaPriceInfo

    // Stored in the intent; defaults to the first stamp and weight with a quantity of one
    private var quabeRaOrder: QuabeRaOrder
        get() = intent.getParcelableExtra<QuabeRaOrder>(QuabeRaOrder.TAG) ?: run {
            // first() throws NoSuchElementException if stampPrices or the first stamp's
            // weightPrices is empty. Until the setter has stored an order, each read rebuilds this
            // default.
            val smallestPrice = quabeRaPriceInfo.stampPrices.first()
            val smallestWeight = quabeRaPriceInfo.stampPrices.first().weightPrices.first()
            val smallestProduct = quabeRaPriceInfo.stampPrices.first().weightPrices.first().priceValue
            QuabeRaOrder(
                stampPrice = smallestPrice,
                stampWeight = smallestWeight,
                quantity = 1,
                totalPrice = smallestProduct * 1
            )
        }
        /**
         * Every assignment to quabeRaOrder replaces the whole extra, so later reads see the latest
         * copy.
         */
        private set(value) {
            intent.putExtra(QuabeRaOrder.TAG, value)
        }

    private fun setViewModels() {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        searchPhoneNumberViewModel = ViewModelProvider(this).get(SearchPhoneNumberViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_measure_digital_stamp)
        setViewModels()
        // This must be set before anything reads quabeRaOrder, because its default is built
        // from this price info.
        quabeRaPriceInfo = intent.getParcelableExtra(QuabeRaPriceInfo.TAG)
                ?: throw IllegalArgumentException("Intent must contain QuabeRaPriceInfo")

        // If no radio button is checked yet, updatePrice returns before it computes a total.
        updatePrice()
        setUpRadioButtons()
        setAmountSpinner()
        setToolbar()
    }

    private fun setUpRadioButtons() {
        quabeRaPriceInfo.stampPrices.forEachIndexed { index, stampPrice ->
            RadioButtonHelper.inflateRadioButton(this, findViewById(R.id.radio_group), index).apply {
                text = stampPrice.text
                // The initial check happens before the listener below is attached, so it does not
                // trigger a weight reset.
                if (stampPrice == quabeRaOrder.stampPrice) {
                    isChecked = true
                }
            }
        }
        setWeightInfoSpinner()
        updatePrice()
        findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == -1) return@setOnCheckedChangeListener

            // The tag is mapped back to a position in stampPrices, the same list iterated above.
            val radioButtonIndex = RadioButtonHelper.getIndexFromTag(findViewById<RadioButton>(checkedId).tag.toString())
            quabeRaPriceInfo.stampPrices[radioButtonIndex].let { stampPrice ->
                quabeRaOrder = quabeRaOrder.copy(stampPrice = stampPrice, stampWeight = stampPrice.weightPrices.first())
            }
            setWeightInfoSpinner()
            updatePrice()
        }
    }

    private fun getPhoneNumberInfoAndProceed() {
        // Saved profile data is copied into the order first, so userRequest reflects the stored
        // preferences on every call.
        ProfilePrefs.readFromPreferences(this).let { updateQuabeRa(it) }

        quabeRaOrder.userRequest?.phone?.let { phoneNumber ->
            searchPhoneNumberViewModel.getInformationFromPhoneNumber(phoneNumber.asNational()) {
                it.data?.let { phoneNumberInfo ->
                    setValuesFromPhoneNumberInfo(phoneNumberInfo)
                }

                sendMethodResultLauncher.launch(
                    (QuabeRaSendMethodActivity.newIntent(this, quabeRaOrder, quabeRaPriceInfo))
                )
            }
        } ?: getProfile()
    }

    fun proceedToNextActivity(view: View) {
        // Package-sized weights go to a separate order flow that uses the SendePriceInfo extra,
        // and the stamp order is not carried into it.
        if (quabeRaOrder.stampWeight.normalPackage) {
            proceedToBriviRioFlow()
        } else {
            getPhoneNumberInfoAndProceed()
        }
    }

    private fun proceedToBriviRioFlow() {
        // Only the first SendePriceInfo weight is used to seed the new SendeOrder.
        val firstWeightSize = intent.getParcelableExtra<SendePriceInfo>(SendePriceInfo.TAG)
                ?.sendeWeightPrices?.first()
        sendMethodResultLauncher.launch(
            firstWeightSize?.let { ZenreVioActivity.newIntent(this, SendeOrder(sendeWeightPrice = it)) }
        )
    }

    private fun updateQuabeRa(profile: Profile?) {
        quabeRaOrder = quabeRaOrder.copy(
            userRequest = profile?.let { UserRequest("${profile.firstName} ${it.lastName}", profile.email.emailAddress, profile.phone) }
        )
    }

    private fun setValuesFromPhoneNumberInfo(phoneNumberPersonInformation: PhoneNumberPersonInformation) {
        // Only the pickup address fields are replaced, and the rest of the order is kept.
        quabeRaOrder = quabeRaOrder.copy(
            pickupOrderRequest = PickupOrderRequest(
                address = phoneNumberPersonInformation.address,
                postalCode = phoneNumberPersonInformation.postalCode,
                city = phoneNumberPersonInformation.city
            )
        )
    }

    private fun getProfile() {
        profileViewModel.getProfile {
            it.data?.let {
                getPhoneNumberInfoAndProceed()
            }
        }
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

    private fun setWeightInfoSpinner() {
        // The list is captured when this runs, which is why it is called again after every stamp
        // change.
        val weightPrices = quabeRaOrder.stampPrice.weightPrices

        findViewById<Button>(R.id.weight_price_spinner).setOnClickListener {
            PickerBottomSheet.newIntent(
                WEIGHT_PICKER,
                getString(R.string.shipment_weight),
                weightPrices.associate { Pair(it.weight, it.text) }.toMap(LinkedHashMap())
            ).show(supportFragmentManager, PickerBottomSheet.TAG)
        }

        // With a single weight there is nothing to choose, so the picker and its title are hidden.
        if (weightPrices.size == 1) {
            findViewById<Button>(R.id.weight_price_spinner).visibility = View.GONE
            findViewById<TextView>(R.id.weight_spinner_title).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.weight_price_spinner).visibility = View.VISIBLE
            findViewById<TextView>(R.id.weight_spinner_title).visibility = View.VISIBLE
        }
    }

    private fun setAmountSpinner() {
        findViewById<Button>(R.id.amount_spinner).setOnClickListener {
            PickerBottomSheet.newIntent(
                AMOUNT_PICKER,
                getString(R.string.how_many_stamps),
                (1..40).associate { value -> Pair(value.toString(), resources.getQuantityString(R.plurals.stamp, value, value)) }
                    .toMap(LinkedHashMap())
            ).show(supportFragmentManager, PickerBottomSheet.TAG)
        }
    }

    override fun onSelected(callbackTag: String, selectedValue: String) {
        // The tag tells the weight picker apart from the amount picker, since both report through
        // this one callback.
        when (callbackTag) {
            WEIGHT_PICKER -> {
                // A value not found among the current stamp's weights is ignored and the order is
                // left unchanged.
                val weightPrice = quabeRaOrder.stampPrice.weightPrices.firstOrNull { it.weight == selectedValue }
                        ?: return
                quabeRaOrder = quabeRaOrder.copy(stampWeight = weightPrice)
                updatePrice()
            }
            AMOUNT_PICKER -> {
                quabeRaOrder = quabeRaOrder.copy(quantity = selectedValue.toInt())
                updatePrice()
            }
        }
    }

    private fun updatePrice() {
        findViewById<RadioGroup>(R.id.radio_group).let { radioGroup ->
            radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)?.let { radioButton ->
                val radioButtonText = radioButton.text
                val weightText = quabeRaOrder.stampWeight.text
                val quantity = quabeRaOrder.quantity
                val unitPrice = PriceUtils.getPriceInCentFormatted(quabeRaOrder.stampWeight.priceValue)

                findViewById<TextView>(R.id.price_name).text = "$radioButtonText, $weightText ($quantity x $unitPrice)"
            } ?: return
        }
        // The total is unit price times quantity, so a priceValue of 2500 with quantity 3 gives
        // 7500.
        quabeRaOrder = quabeRaOrder.copy(totalPriceInCent = quabeRaOrder.stampWeight.priceValue * quabeRaOrder.quantity)

        quabeRaOrder.totalPriceInCent.let { priceValue ->
            findViewById<TextView>(R.id.price_value).text = PriceUtils.getPriceInCentFormatted(priceValue)
            // The total label copies the already formatted price text, so the two always match.
            findViewById<TextView>(R.id.total_price_value).text = findViewById<TextView>(R.id.price_value).text
        }

        // The warning shows exactly when the selected weight is a normalPackage, the same case
        // that proceedToNextActivity routes to the other flow.
        showNorgesPakkeLitenWarning(quabeRaOrder.stampWeight)

        findViewById<Button>(R.id.weight_price_spinner).text = quabeRaOrder.stampWeight.text
        // The button labels are refreshed here so they follow every change, including the reset
        // that comes with a stamp switch.
        findViewById<Button>(R.id.amount_spinner).text =
            resources.getQuantityString(R.plurals.stamp, quabeRaOrder.quantity, quabeRaOrder.quantity)
    }

    private fun showNorgesPakkeLitenWarning(weightPrice: WeightPrice) {
        findViewById<LinearLayout>(R.id.norgespakke_small_message_layout).visibility = when {
            weightPrice.normalPackage -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Declared as a property initializer so registration happens when the activity is constructed,
     * which AndroidX requires to be before the activity is started. Any result other than
     * RESULT_OK leaves this screen open.
     */
    private val sendMethodResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    companion object {
        /**
         * Both extras are required by the flow: onCreate throws without the stamp price info, and
         * the package branch reads the SendePriceInfo.
         */
        fun newIntent(
            context: Context,
            quabeRaPriceInfo: QuabeRaPriceInfo,
            sendePriceInfo: SendePriceInfo
        ): Intent {
            return Intent(context, MeasureQuabeRaActivity::class.java).apply {
                putExtra(QuabeRaPriceInfo.TAG, quabeRaPriceInfo)
                putExtra(SendePriceInfo.TAG, sendePriceInfo)
            }
        }

        /**
         * These tags are passed to PickerBottomSheet and returned in onSelected to pick the
         * branch.
         */
        private const val AMOUNT_PICKER = "amountPicker"
        private const val WEIGHT_PICKER = "weightPicker"
    }
}
