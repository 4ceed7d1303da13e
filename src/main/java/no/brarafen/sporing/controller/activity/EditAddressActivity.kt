/*
 * Lets the user edit a home-delivery address received through the launching intent and returns the
 * edited address as the activity result. onCreate sets up the toolbar and the SendeViewModel, then
 * renders the incoming address into the street, postal code and city fields. Saving starts either
 * from the toolbar's save action or from Enter in the postal code field, and both paths first
 * validate the form. If the postal code is unchanged, the address is saved right away; otherwise
 * the code is looked up through the view model, and the address is saved only when that code
 * allows home delivery.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import io.sentry.Sentry
import kotlinx.android.synthetic.main.edit_address_activity.*
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import no.brarafen.sporing.controller.model.send.PostalCodeStatus
import no.brarafen.sporing.controller.utils.Validator
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import timber.log.Timber

class EditAddressActivity : KotlinBaseActivity() {

    private lateinit var sendeViewModel: SendeViewModel
    /**
     * Backed by the intent extra rather than a field, so every read fetches from the intent, and
     * the setter replaces the address this screen was launched with.
     */
    private var homeDeliveryAddress: HomeDeliveryAddress?
        get() = intent.getParcelableExtra(HomeDeliveryAddress.TAG)
        set(value) {
            intent.putExtra(HomeDeliveryAddress.TAG, value)
        }


    companion object {

        /**
         * A null address is accepted; the screen then opens with empty fields and an editable
         * postal code.
         */
        fun newIntent(context: Context, homeDeliveryAddress: HomeDeliveryAddress?): Intent {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra(HomeDeliveryAddress.TAG, homeDeliveryAddress)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_address_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        setOnKeyListenerOnEditText()
        renderAddress()
    }

    private fun setOnKeyListenerOnEditText() {
        // Reacting only to the key-up of Enter means one press starts a single save attempt. Other
        // keys return false so typing works normally.
        postal_code_edittext.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                this.validateAndCheckPostalCode()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun renderAddress() {
        streetaddress_edittext.setText(homeDeliveryAddress?.address)
        // A pre-filled postal code locks the field, so the code can only be typed when the
        // incoming one is null or blank.
        postal_code_edittext.isEnabled = homeDeliveryAddress?.postalCode.isNullOrBlank()
        postal_code_edittext.setText(homeDeliveryAddress?.postalCode)
        city_edittext.setText(homeDeliveryAddress?.postalCity)
    }


    private fun validateAndCheckPostalCode() {
        if (isFormValuesValid()) {
            //not pre-populated
            val postalCode = postal_code_edittext.text.toString().trim { it <= ' ' }
            // A lookup happens only when the code differs from the incoming one. For example, an
            // incoming null and a typed "0150" trigger getDeliveryDays. An untouched pre-filled
            // "0150" saves directly.
            if (homeDeliveryAddress?.postalCode != postalCode) {
                getDeliveryDays(postalCode)
            } else {
                saveAddressAndFinish()
            }
        }
    }

    private fun saveAddressAndFinish() {
        // Street and postal code are trimmed of whitespace and control characters (anything <= '
        // '), while the city is kept exactly as shown.
        val address = streetaddress_edittext.text.toString().trim { it <= ' ' }
        val postalCode = postal_code_edittext.text.toString().trim { it <= ' ' }
        val postalCity = city_edittext.text.toString()
        // Writes the new address into this activity's intent as well as into the result intent
        // below.
        homeDeliveryAddress = HomeDeliveryAddress(address, postalCode, postalCity)
        val resultIntent = Intent()
        resultIntent.putExtra(HomeDeliveryAddress.TAG, homeDeliveryAddress)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun getDeliveryDays(postalCode: String) {
        sendeViewModel.getPostalInfo(postalCode) {
            it.data?.also { postalCodeInfo ->
                when (postalCodeInfo.status) {
                    PostalCodeStatus.VALID_FOR_HOME_DELIVERY -> {
                        // The city is filled in before saving because saveAddressAndFinish reads
                        // it back from this field.
                        city_edittext.setText(postalCodeInfo.city)
                        saveAddressAndFinish()
                    }
                    PostalCodeStatus.VALID_POSTAL_CODE_BUT_NOT_VALID_FOR_HOME_DELIVERY -> {
                        showGenericErrorDialog(
                            getString(R.string.error),
                            getString(R.string.error_not_valid_for_homedelivery), DialogAction.DoNothing
                        )
                    }
                    else -> {
                    }
                }
            }

            // Handled separately from data, so a result carrying both can save and still report
            // the error.
            it.error?.also { error ->
                Timber.e(error)
                Sentry.capture(error)
                showGenericErrorDialog(
                    getString(R.string.error),
                    error.message, DialogAction.DoNothing
                )
            }
        }
    }

    private fun isFormValuesValid(): Boolean {
        // Both messages are concatenated with no separator and always shown on the street field,
        // even when only the postal code fails. A blank street plus a bad code shows both texts
        // joined.
        var errorString = ""
        errorString += if (streetaddress_edittext.text.toString().isBlank()) {
            getString(R.string.error_invalid_street_address)
        } else ""
        errorString += if (!Validator.isValidPostalCode(postal_code_edittext.text.toString())) {
            getString(R.string.error_invalid_postal_code)
        } else ""

        return if (!errorString.isBlank()) {
            streetaddress_edittext.error = errorString
            false
        } else {
            streetaddress_edittext.error = null
            true
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This menu supplies the action_save item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.edit_parcel_name_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_save -> {
                validateAndCheckPostalCode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
