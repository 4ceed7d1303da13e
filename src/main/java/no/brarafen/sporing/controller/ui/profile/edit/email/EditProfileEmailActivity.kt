/*
 * Edits the profile email in one of two modes, chosen by an enum name passed in the launching
 * intent. Changing the primary email sends a full profile update, while adding a secondary email
 * calls addEmail on the controller. Both paths open the email verification screen only after the
 * controller reports success. A RESULT_OK from verification is passed back to this activity's
 * caller, which then closes. The saving flag and error holder are owned here and shared with the
 * controller and the screen.
 */
package no.brarafen.sporing.controller.ui.profile.edit.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.profile.email.EditProfileEmailKt
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.ui.profile.email.ProfileEmailVerificationActivity
import app.ui.parcel.ErrorState
import app.entry.ProfileViewModel

class EditProfileEmailActivity : ControllerActivity() {

    private lateinit var profileActivityController: ProfileViewModel
    private val stateHolder = ErrorState()
    private val isSaving = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        profileActivityController = addController(ProfileViewModel(this, isSaving, stateHolder)) as ProfileViewModel
        super.onCreate(savedInstanceState)
        setContent {
            EditProfileEmailKt.EditProfileEmail(
                getEmailEditType(),
                profileActivityController.profile,
                { onBackPressedDispatcher.onBackPressed() },
                isSaving.value,
                stateHolder,
                { profile, emailAddress ->
                    when (getEmailEditType()) {
                        // The callback values are cast to Profile and String, and a value of
                        // another type would throw ClassCastException.
                        EmailEditMode.CHANGE_PRIMARY_EMAIL -> changePrimaryEmail(profile as Profile, emailAddress as String)
                        EmailEditMode.ADD_SECONDARY_EMAIL -> addSecondaryEmail(emailAddress as String)
                    }
                },
                currentComposer, 0
            )
        }
    }

    /**
     * Opens verification for the same address only once the controller's success callback runs.
     */
    private fun addSecondaryEmail(emailAddress: String) {
        profileActivityController.addEmail(emailAddress) { launchVerification(emailAddress) }
    }

    /**
     * Rebuilds the whole update body from the current profile, so the names and the parcel box
     * setting are sent unchanged and only the email differs.
     */
    private fun changePrimaryEmail(profile: Profile, emailAddress: String) {
        val body = UpdateProfileRequestBody(
            firstName = profile.firstName,
            lastName = profile.lastName,
            emailAddress = emailAddress,
            requireMiddleCompartmentParcelBox = profile.requireMiddleCompartmentParcelBox
        )
        profileActivityController.updateProfile(body) { launchVerification(emailAddress) }
    }

    private fun launchVerification(emailAddress: String) {
        verificationLauncher.launch(ProfileEmailVerificationActivity.createIntent(this, emailAddress))
    }

    /**
     * Reads the extra on every call, including inside the save callback. A missing extra throws
     * IllegalStateException, and a name that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun getEmailEditType(): EmailEditMode {
        return EmailEditMode.valueOf(
            intent.getStringExtra(EmailEditMode.extraKey())
                ?: throw IllegalStateException("EditProfileEmailType is needed")
        )
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. Any result other than RESULT_OK leaves this screen open.
     */
    private val verificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
        if(result.resultCode == RESULT_OK){
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object Launcher {
        fun createIntent(context: Context, type: EmailEditMode): Intent {
            return Intent(context, EditProfileEmailActivity::class.java).apply {
                // Stores the constant's name, which getEmailEditType turns back into the enum with
                // valueOf.
                putExtra(EmailEditMode.extraKey(), type.name)
            }
        }
    }
}
