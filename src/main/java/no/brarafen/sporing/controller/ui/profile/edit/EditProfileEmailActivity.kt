/*
 * Hosts a Compose screen for editing the profile's email address. One ProfileController is built
 * around the same loading and snackbar state objects that the screen receives, so both observe the
 * same progress and messages. The screen reads the current profile from the controller, and each
 * update request goes to updateProfile with finish as its completion callback.
 */
package no.brarafen.sporing.controller.ui.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import base.BaseActivity
import profile.ProfileController
import profileemail.EditProfileEmailScreen
import snackbar.SnackbarState

class EditProfileEmailActivity : BaseActivity() {
    private lateinit var profileController: ProfileController

    private val loadingState = mutableStateOf(false)
    private val snackbarState = SnackbarState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is created and registered before super.onCreate, so it already exists
        // when the base class runs its own setup.
        profileController = registerController(ProfileController(this, loadingState, snackbarState))

        super.onCreate(savedInstanceState)

        setContent {
            EditProfileEmailScreen(
                email = profileController.profileState(),
                navigateUp = { onBackPressedDispatcher.onBackPressed() },
                loadingState = loadingState,
                snackbar = snackbarState,
                updateEmail = { requestBody ->
                    profileController.updateProfile(requestBody) {
                        // Runs only when updateProfile calls back, which closes this screen.
                        finish()
                    }
                },
            )
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EditProfileEmailActivity::class.java)
        }
    }
}
