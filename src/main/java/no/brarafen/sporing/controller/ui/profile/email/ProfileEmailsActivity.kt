/*
 * Lists the profile's email addresses and sends each action from the list to a handler: going
 * back, changing the primary address, deleting, adding a secondary address or resending
 * verification. The profile view model is built with CacheMode.FORCE_UPDATE. It shares the busy
 * flag and error state with the composed list. Both editing flows open EditProfileEmailActivity in
 * the matching EmailEditMode.
 */
package no.brarafen.sporing.controller.ui.profile.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.ui.profile.edit.email.EditProfileEmailActivity
import no.brarafen.sporing.controller.ui.profile.edit.email.EmailEditMode
import app.entry.ProfileViewModel
import profile.email.ProfileEmails
import androidx.compose.runtime.currentComposer
import app.ui.parcel.ErrorState

class ProfileEmailsActivity : ControllerActivity() {
    private lateinit var profileActivityController: ProfileViewModel
    private val busyState = mutableStateOf(false)
    private val snackbarHostState = ErrorState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, so the view model exists when the base onCreate runs.
        profileActivityController = addController(
            ProfileViewModel(this, busyState, snackbarHostState, CacheMode.FORCE_UPDATE)
        ) as ProfileViewModel

        super.onCreate(savedInstanceState)

        setContent {
            // Arguments are positional, so their order must match showProfileEmails. The delete,
            // add and resend callbacks cast their argument to Profile.Email or Profile, and any
            // other type throws ClassCastException. Because busyState.value is read during
            // composition, a change to it recomposes the list.
            ProfileEmails.showProfileEmails(
                profileActivityController.profile,
                snackbarHostState,
                { onBackPressedDispatcher.onBackPressed() },
                busyState.value,
                {
                    // Started with startActivity, so no result from the editor comes back here.
                    startActivity(EditProfileEmailActivity.createIntent(this, EmailEditMode.CHANGE_PRIMARY_EMAIL))
                },
                { profileActivityController.deleteEmail(it as Profile.Email) },
                { profile -> addSecondaryEmail(profile as Profile) },
                { profileActivityController.resendVerification((it as Profile.Email).emailAddress) },
                currentComposer, 0
            )
        }
    }

    /**
     * Caps secondary addresses at four. With 3 existing, the editor opens to add a fourth. With 4
     * or more, a message dialog is shown and no activity starts.
     */
    private fun addSecondaryEmail(profile: Profile) {
        if (profile.secondaryEmails.size >= 4) {
            MessageDialog.createWithResources(
                this,
                R.string.lblTooManyEmails,
                R.string.lblTooManyEmailsMessage,
                R.string.btnOk
            ).showDialog(this)
        } else {
            startActivity(EditProfileEmailActivity.createIntent(this, EmailEditMode.ADD_SECONDARY_EMAIL))
        }
    }

    companion object {
        /**
         * Carries no extras, since the activity gets its emails through the view model.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ProfileEmailsActivity::class.java)
    }
}
