/*
 * Lets the user change a profile setting on a Compose form and shows a receipt once the change is
 * saved. A ProfileViewModel, registered as this activity's controller, receives the busy flag and
 * the error state when it is created. It also supplies the profile shown and performs the update.
 * The form reads both shared objects on each composition. After the update, its callback opens the
 * receipt screen with the profile it returns and closes this one.
 */
package no.brarafen.sporing.controller.ui.profile.edit.requireMiddleCompartment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.ui.parcel.ErrorState
import middlecompartment.RequireMiddleCompartment
import app.entry.ProfileViewModel
import no.brarafen.sporing.controller.model.profile.Profile

class RequireMiddleCompartmentActivity : ControllerActivity() {

    /**
     * Shared with the controller below and read on each composition as
     * isBusy. Starts as false.
     */
    private val stateHolder = mutableStateOf(false)
    /**
     * Given to both the controller and the form, so the form shows the errors the controller
     * records.
     */
    private val failedTask = ErrorState()
    private lateinit var profileActivityController: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so the controller exists when the base class's
        // creation runs and before setContent reads its profile.
        profileActivityController = addController(ProfileViewModel(this, stateHolder, failedTask)) as ProfileViewModel
        super.onCreate(savedInstanceState)
        setContent {
            RequireMiddleCompartment(
                profile = profileActivityController.profile,
                onNavigateBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                isBusy = stateHolder.value,
                errorState = failedTask,
                onProfileSaved = { requestBody ->
                    profileActivityController.updateProfile(requestBody) { profile ->
                        startActivity(
                            RequireMiddleCompartmentReceiptActivity.createIntent(
                                this@RequireMiddleCompartmentActivity,
                                profile as Profile
                            )
                        )
                        // Finishing keeps the form off the back stack behind the receipt.
                        finish()
                    }
                }
            )
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RequireMiddleCompartmentActivity::class.java)
        }
    }
}
