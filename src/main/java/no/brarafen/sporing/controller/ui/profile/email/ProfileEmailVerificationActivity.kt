/*
 * Shows a verification screen for one email address taken from the launching intent. From it the
 * user can retry, remove that address through the profile view model, or close the screen with
 * RESULT_OK. The busy flag and error state are single objects shared by the view model and the
 * screen.
 */
package no.brarafen.sporing.controller.ui.profile.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.entry.ProfileViewModel
import no.brarafen.sporing.controller.model.profile.Profile
import screens.EmailVerificationScreen
import app.ui.parcel.ErrorState

class ProfileEmailVerificationActivity : ControllerActivity() {
    private lateinit var profileActivityController: ProfileViewModel
    private val busyState = mutableStateOf(false)
    private val snackbarHostState = ErrorState()

    /**
     * Read from the intent on every access, including each recomposition. A launch without the
     * extra, such as one not built by createIntent, throws IllegalStateException.
     */
    private val emailAddress: String
        get() = intent.getStringExtra(KEY_EMAIL) ?: throw IllegalStateException("Email address is needed")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, so the base activity already holds this controller when its
        // own onCreate runs.
        profileActivityController = addController(
            ProfileViewModel(this, busyState, snackbarHostState)
        ) as ProfileViewModel

        super.onCreate(savedInstanceState)

        setContent {
            // Reading busyState.value here makes the screen recompose when the view model changes
            // the flag. Remove passes the address with false as the second Profile.Email argument.
            EmailVerificationScreen(
                emailAddress = emailAddress,
                snackbarHostState = snackbarHostState,
                onRetry = {
                    snackbarHostState.runTask()
                },
                busy = busyState.value,
                onRemove = {
                    profileActivityController.deleteEmail(Profile.Email(emailAddress, false))
                },
                onCancel = {
                    finishWithResult()
                }
            )
        }
    }

    /**
     * Used by cancel, and the result carries only the code, with no data.
     */
    fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val KEY_EMAIL = "tea"

        /**
         * Stores the address under KEY_EMAIL, the same key the emailAddress getter reads back.
         */
        fun createIntent(context: Context, emailAddress: String): Intent =
            Intent(context, ProfileEmailVerificationActivity::class.java).also {
                it.putExtra(KEY_EMAIL, emailAddress)
            }
    }
}
