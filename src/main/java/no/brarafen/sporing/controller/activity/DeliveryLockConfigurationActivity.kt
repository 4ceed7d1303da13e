/*
 * Lets the user set up or edit a delivery profile: dwelling type, floor, delivery point name and
 * description, and a lock type. On start it fetches the lock types and, unless opened from the
 * parcel detail page, the saved profile. Each callback fills the form and rebuilds the lock
 * chooser once its data arrives, and the saved lock is only shown after both have loaded.
 * Confirming checks the form and builds a single LockRequest. It then either opens the terms
 * screen first (request 1600) or sends the profile at once, and on success returns RESULT_OK and
 * finishes. The show-terms flag lives in the launching intent, so a failed profile lookup can
 * switch it on for the later save.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.delivery_lock_config_topbar.*
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.LockRequest
import no.brarafen.sporing.controller.model.LockTypeResponse
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.InsidedoorViewModel
import timber.log.Timber

class DeliveryLockConfigurationActivity : KotlinBaseActivity() {
    private lateinit var insidedoorViewModel: InsidedoorViewModel
    /**
     * Profile loaded from the server. It is null until getProfile succeeds and stays null on the
     * parcel detail path, where findCheckedItem then returns -1 and setSavedLock does nothing.
     */
    var innaforprofileModel: InnaforProfileModel? = null

    private val isFromDetailActivity: Boolean
        get() = intent.getBooleanExtra(KEY_IS_FROM_PARCEL_DETAIL, false)

    /**
     * Backed by the activity's intent extra, so the value written in getProfile's callback is the
     * one openTermsOrOrder reads later.
     */
    private var showTerms: Boolean
        get() = intent.getBooleanExtra(KEY_SHOW_TERMS, false)
        set(value) {
            intent.putExtra(KEY_SHOW_TERMS, value)
        }

    /**
     * homeType, floor and locks are filled by confirmAndContinue and sent by
     * updateInsideDoorProfile, which may run only after the terms screen returns.
     */
    private var homeType: Int = 0
    private var floor: Int = 0
    /**
     * Set by the two fetch callbacks and read by showHideSpinner to decide when loading is over.
     */
    private var profileRan: Boolean = false
    private var lockTypeRan: Boolean = false
    private var locks: ArrayList<LockRequest> = arrayListOf()
    /**
     * Id of the chosen lock type. It stays 0 until a saved lock or a dialog choice sets it.
     */
    private var lockTypeId: Int = 0
    /**
     * Built by setLockDialog, possibly once per callback, with the later build replacing the
     * earlier one. The later build preselects the saved lock once the profile is known.
     */
    private lateinit var lockDialog: AlertDialog
    private var lockTypeList = listOf<LockTypeResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delivery_lock_config_topbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        insidedoorViewModel = ViewModelProvider(this).get(InsidedoorViewModel::class.java)

        // Lock types are fetched on both paths. The profile is fetched only for editing, and then
        // the confirm button reads as a save button.
        getLockTypes()

        if (!isFromDetailActivity) {
            confirm_button.text = getString(R.string.edit_profile_save)
            getProfile()
        }
    }

    private fun getProfile() {
        // When offline nothing is fetched, and profileRan stays false.
        if (!Utils.isNetworkAvailable(this)) return
        showHideSpinner()
        insidedoorViewModel.getLockProfile { result ->
            profileRan = true
            if (result.error == null) {
                innaforprofileModel = result.data
                setVariables()
                setLockDialog()
                setSavedLock()
            } else {
                Timber.e(result.error, "No exisiting profile")
                // With no profile to load, the terms screen is shown before saving, as for a new
                // profile.
                showTerms = true
            }
            showHideSpinner()
        }
    }

    /**
     * The spinner hides once the lock types have loaded and the profile lookup has answered (the
     * parcel page's path looks up no profile), so whichever callback finishes last hides it.
     */
    private fun showHideSpinner() {
        // For example, on the parcel detail path the spinner hides as soon as lockTypeRan is true,
        // whatever profileRan says.
        if ((profileRan || isFromDetailActivity) && lockTypeRan) spinner.visibility = View.GONE
        else spinner.visibility = View.VISIBLE
    }

    /**
     * homeType 1 is an apartment and 0 is an apartment behind a common front door. Any value other
     * than 0 fills the text fields, and for 2 the floor is left empty.
     */
    private fun setVariables() {
        when {
            innaforprofileModel?.homeType == 1 -> {
                apartment_house_toggle.check(apartment_option.id)
                apartmentOrHouseToggle(apartment_option)
                floor_et.setText(innaforprofileModel?.floor.toString())
                // Only the first saved lock fills the delivery point fields.
                innaforprofileModel?.locks?.firstOrNull()?.run {
                    delivery_point_name_et.setText(lockName)
                    delivery_point_desc_et.setText(lockDesc)
                }
            }
            innaforprofileModel?.homeType == 0 -> {
                apartment_house_toggle.check(apartment_option.id)
                common_front_door_toggle.visibility = View.VISIBLE
                common_front_door_title.visibility = View.VISIBLE
                common_front_door_toggle.check(common_front_door_yes.id)
                setInvalidHouseTypeLayoutVisible()
                valid_dwelling.visibility = View.GONE
                floor_et.setText("")
            }
            else -> {
                if (innaforprofileModel?.homeType == 2) floor_et.setText("") else floor_et.setText(innaforprofileModel?.floor.toString())
                // The takeIf skips the fields for an empty lock list, so first() is never reached
                // on it.
                innaforprofileModel?.locks?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    delivery_point_name_et.setText(first().lockName)
                    delivery_point_desc_et.setText(first().lockDesc)
                }
            }
        }
    }

    private fun setSavedLock() {
        // A saved lock type id can only be turned into a name once the types are loaded. Whichever
        // callback runs last with both pieces of data sets the lock.
        if (lockTypeList.isEmpty()) return

        // Profiles of homeType 0 are skipped. confirmAndContinue saves those with a placeholder
        // lock of type 0.
        if (innaforprofileModel != null && innaforprofileModel?.homeType != 0 && !innaforprofileModel?.locks.isNullOrEmpty()) {
            lock_name.text = getLockName()
            lockTypeId = innaforprofileModel?.locks!!.first().lockTypeId
        }
    }

    private fun getLockName(): String? {
        // Matches the first saved lock's type id against the loaded ids. It returns null when no
        // loaded type has that id.
        return lockTypeList.firstOrNull { b -> b.id == innaforprofileModel?.locks?.first()?.lockTypeId }?.name?.capitalize()
    }

    private fun getLockTypes() {
        showHideSpinner()

        if (!Utils.isNetworkAvailable(this)) return

        insidedoorViewModel.getLockTypes { result ->
            lockTypeRan = true
            val data = result.data
            if (data != null) {
                lockTypeList = data
                setLockDialog()
                setSavedLock()
            } else {
                Timber.e(result.error, "error")
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
            }
            showHideSpinner()
        }
    }

    private fun setLockDialog() {

        val checkedItem = findCheckedItem()
        // The dialog shows labels, and a row's position is also its index in lockTypeList.
        val locks = lockTypeList.map { it.label }.toTypedArray()

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_lock_type))
            .setSingleChoiceItems(locks, checkedItem) { dialog, item ->
                lock_name.text = locks[item]
                // The chosen row maps back to the same position in lockTypeList to get the id that
                // will be saved.
                lockTypeId = lockTypeList[item].id
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.cancel), null)


        lockDialog = builder.create()
        // The lock field is shown only once a chooser exists to open from it.
        lock_name.visibility = View.VISIBLE
    }

    private fun findCheckedItem(): Int {
        val lockTypeId = innaforprofileModel?.locks?.first()?.lockTypeId
        // Turns the saved type id into a row by subtracting one, so id 3 preselects row 2. Without
        // a profile, -1 leaves no row checked.
        return if (lockTypeId != null) lockTypeId - 1 else -1
    }

    fun openLockDialog(view: View) {
        if (::lockDialog.isInitialized) lockDialog.show()
    }

    fun confirmAndContinue(view: View) {
        // Only one lock is sent per profile update
        locks.clear()
        // An apartment behind a common front door skips every field check and is saved as homeType
        // 0 with a placeholder lock.
        if (isInvalidProfile()) {
            homeType = 0
            locks.add(LockRequest(0, 0, false, 0, "", ""))
            openTermsOrOrder()
            return
        }
        val selectedRadioButton = apartment_house_toggle.checkedRadioButtonId
        // Any selection other than the apartment option, including none, counts as homeType 2.
        homeType = when {
            selectedRadioButton == apartment_option.id -> 1
            else -> 2
        }
        if (delivery_point_name_et.text.isNullOrBlank()) {
            Toast.makeText(this, getString(R.string.empty_field_text), Toast.LENGTH_LONG).show()
            return
        }

        // A floor is required only for apartments.
        if (floor_et.text.isNullOrBlank() && homeType == 1) {
            Toast.makeText(this, getString(R.string.empty_field_text), Toast.LENGTH_LONG).show()
            return
        }

        if (delivery_point_desc_et.text.isNullOrBlank()) {
            Toast.makeText(this, getString(R.string.empty_field_text), Toast.LENGTH_LONG).show()
            return
        }

        // If lock_name still shows the prompt text, no lock has been chosen.
        if (lock_name.text.toString() == getString(R.string.choose_lock)) {
            Toast.makeText(this, getString(R.string.empty_lock_field), Toast.LENGTH_LONG).show()
            return
        }
        // An empty floor, as for houses, is saved as 0.
        floor = if (floor_et.text.isNullOrEmpty()) 0 else floor_et.text.toString().toInt()
        // A valid profile sends the chosen lockTypeId with the entered name and description.
        locks.add(LockRequest(1, lockTypeId, true, 0, delivery_point_name_et.text?.toString() ?: "", delivery_point_desc_et.text?.toString() ?: ""))
        openTermsOrOrder()

    }

    private fun isInvalidProfile(): Boolean {
        val isChecked = apartment_house_toggle.checkedRadioButtonId == apartment_option.id
        return isChecked && common_front_door_toggle.checkedRadioButtonId == common_front_door_yes.id
    }

    private fun openTermsOrOrder() {
        if (showTerms) {
            val intent = Intent(this, TermsAndConditions::class.java)
            intent.putExtra(KEY_IS_FROM_PARCEL_DETAIL, isFromDetailActivity)
            // Request code 1600 is matched in onActivityResult.
            startActivityForResult(intent, 1600)
        } else {
            updateInsideDoorProfile()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1600) {
            // Accepting the terms saves the values already kept in the fields. Otherwise
            // RESULT_CANCELED is set, but the activity stays open.
            if (resultCode == Activity.RESULT_OK) updateInsideDoorProfile()
            else setResult(Activity.RESULT_CANCELED)
        }
    }

    fun commonFrontDoorToggle(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.getId()) {
                // Answering no restores the normal form, including the floor input.
                R.id.common_front_door_no -> if (checked) {
                    invalid_dwelling.visibility = View.GONE
                    valid_dwelling.visibility = View.VISIBLE
                    confirm_button.visibility = View.VISIBLE
                    floor_textview.visibility = View.VISIBLE
                    floor_et.visibility = View.VISIBLE

                }
                R.id.common_front_door_yes -> if (checked) {
                    setInvalidHouseTypeLayoutVisible()
                    valid_dwelling.visibility = View.GONE
                }
            }
        }
    }

    private fun setInvalidHouseTypeLayoutVisible() {
        invalid_dwelling.visibility = View.VISIBLE
        // On the parcel detail path an invalid dwelling hides the confirm button, so no profile
        // can be created. When editing, the invalid profile can still be saved.
        confirm_button.visibility = if (isFromDetailActivity) View.GONE else View.VISIBLE
    }

    fun apartmentOrHouseToggle(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked

            when (view.getId()) {
                R.id.apartment_option -> if (checked) {
                    common_front_door_title.visibility = View.VISIBLE
                    common_front_door_toggle.visibility = View.VISIBLE
                    floor_textview.visibility = View.VISIBLE
                    floor_et.visibility = View.VISIBLE
                    confirm_button.visibility = View.VISIBLE
                    // Switching back to apartment brings back the invalid layout if yes was picked
                    // earlier.
                    if (common_front_door_yes.isChecked) {
                        setInvalidHouseTypeLayoutVisible()
                        valid_dwelling.visibility = View.GONE
                    }
                }
                // Houses have no floor or common front door, so those inputs and the invalid
                // notice are hidden.
                R.id.house_option -> if (checked) {
                    common_front_door_title.visibility = View.GONE
                    common_front_door_toggle.visibility = View.GONE
                    floor_textview.visibility = View.GONE
                    floor_et.visibility = View.GONE
                    invalid_dwelling.visibility = View.GONE
                    valid_dwelling.visibility = View.VISIBLE
                    confirm_button.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateInsideDoorProfile() {

        // The spinner shows before the connectivity check and is hidden only in the callback.
        spinner.visibility = View.VISIBLE
        if (!Utils.isNetworkAvailable(this)) return

        insidedoorViewModel.updateLockProfile(InnaforProfileModel(floor, homeType, locks)) { result ->
            if (result.error == null) {
                // A save from the parcel detail path is logged as a create, and any other save as
                // an update.
                if (isFromDetailActivity) {
                    App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_create_profile_success")
                } else {
                    App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_update_profile_success")
                }
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                val errorTitle = getString(R.string.error)
                val errorMessage = getString(R.string.error_save_profile)
                // On failure the activity stays open, so the user can try again.
                showGenericErrorDialog(errorTitle, errorMessage, DialogAction.DoNothing)
            }
            spinner.visibility = View.GONE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // A cancel is logged only when the user leaves from the parcel detail path.
        if (isFromDetailActivity) App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_create_profile_canceled")
        onBackPressed()
        return true
    }

    companion object {
        const val KEY_IS_FROM_PARCEL_DETAIL = "is_from_parcel_detail"
        const val KEY_SHOW_TERMS = "show_terms"

        /**
         * Both extras are read back through isFromDetailActivity and showTerms.
         */
        fun newIntent(context: Context, isFromParcelDetail: Boolean, showTerms: Boolean): Intent {
            val intent = Intent(context, DeliveryLockConfigurationActivity::class.java)
            intent.putExtra(KEY_IS_FROM_PARCEL_DETAIL, isFromParcelDetail)
            intent.putExtra(KEY_SHOW_TERMS, showTerms)
            return intent
        }
    }
}
