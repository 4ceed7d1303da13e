/*
 * Lets the user edit their profile name in a Compose screen backed by a ProfileViewModel
 * controller. The activity owns the saving flag and the error holder and hands both to the
 * controller, so the screen re-reads isSaving when it changes and shows failures from the shared
 * holder. Saving passes the request body to updateProfile, and the activity closes only from its
 * completion callback.
 */
package no.brarafen.sporing.controller.ui.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.profile.edit.EditProfileName
import app.ui.parcel.ErrorState
import app.entry.ProfileViewModel

class EditProfileNameActivity : ControllerActivity() {

    private lateinit var profileActivityController: ProfileViewModel
    private val isSaving = mutableStateOf(false)
    private val stateHolder = ErrorState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be assigned before setContent, because the content lambda reads this lateinit field
        // for the profile.
        profileActivityController = addController(ProfileViewModel(this, isSaving, stateHolder)) as ProfileViewModel
        super.onCreate(savedInstanceState)
        setContent {
            EditProfileName(
                profile = profileActivityController.profile,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                isLoading = isSaving.value,
                failedTask = stateHolder,
                onSaveUpdatedProfile = { body ->
                    profileActivityController.updateProfile(body) { finish() }
                }
            )
        }
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, EditProfileNameActivity::class.java)
        }
    }
}
