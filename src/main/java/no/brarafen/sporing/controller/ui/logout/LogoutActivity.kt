/*
 * Shows the logout screen and, when the user confirms, runs the view model call and then opens a
 * fixed logout address in a custom tab. The rti flag from the intent is read on each use and feeds
 * both the screen and the analytics event. loadingState and messageQueue are the shared state the
 * screen renders. Loading is set while the call runs, offline failures are queued with a retry,
 * and other failures show a dialog.
 */
package no.brarafen.sporing.controller.ui.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsTracker
import app.controller.ControllerActivity
import app.quabera.AuthViewModel
import app.quabera.ParcelViewModel
import app.dialog.MessageDialog
import app.entry.CustomTabsLauncher
import screens.LogoutScreen
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.isOffline
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity

class LogoutActivity : ControllerActivity() {

    companion object {

        /**
         * The flag goes under the "rti" extra, which readRtiExtra reads back and treats as false
         * when absent.
         */
        fun createIntent(context: Context, rti: Boolean): Intent {
            return Intent(
                context,
                LogoutActivity::class.java,
            ).also {
                it.putExtra("rti", rti)
            }
        }
    }

    /**
     * Assigned in onCreate before super.onCreate, so it is set before logout can ever run.
     */
    private lateinit var customTabsActivityController: CustomTabsLauncher
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Handed to LogoutScreen to render; logout queues an error into it when the device is offline.
     */
    private val messageQueue = ErrorState()
    private val loadingState = mutableStateOf(false)
    private val logoutUrl = "https://auth.example/logout/YOUR_CLIENT_ID"

    private fun readRtiExtra(): Boolean {
        return intent.getBooleanExtra("rti", false)
    }

    /**
     * Loading is shown for the duration of the call and cleared in the callback before either
     * outcome is handled. On success, the custom tab opens the logout address and the event is
     * tracked with the rti flag. On failure, an offline device gets a queued error whose retry
     * calls logout again; otherwise a dialog built from the throwable is shown with the GoBack
     * action.
     */
    private fun logout() {
        loadingState.value = true
        viewModel.startLogin { result ->
            loadingState.value = false
            if (result.isSuccess) {
                customTabsActivityController.launchUrl()
                AnalyticsTracker.instance.trackLogout(readRtiExtra())
            }
            result.exceptionOrNull()?.let { throwable ->
                if (isOffline(this@LogoutActivity)) {
                    messageQueue.showError(null) {
                        logout()
                    }
                } else {
                    val dialog = MessageDialog.createFromThrowable(
                        this@LogoutActivity,
                        throwable,
                        action = BaseActivity.BackAction.GoBack,
                    )
                    dialog.showDialog(this@LogoutActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate. The cast holds only if addController returns the same
        // launcher it was given.
        customTabsActivityController = addController(CustomTabsLauncher(this, logoutUrl)) as CustomTabsLauncher

        super.onCreate(savedInstanceState)

        ParcelViewModel.log("Cancel parcel update because user is logging out.")

        // Back always opens NavigationActivity and finishes this screen. The screen's own
        // back button goes through this same callback.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivity(
                        Intent(this@LogoutActivity, NavigationActivity::class.java),
                    )
                    finish()
                }
            },
        )

        setContent {
            // Passes, in order, the rti flag, a back handler that goes through the dispatcher
            // callback above, the loading flag, the error queue, and a trailing lambda that starts
            // logout. The loading flag is read during composition, so the screen recomposes when
            // it changes.
            LogoutScreen(
                readRtiExtra(),
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                loadingState.value,
                messageQueue,
            ) {
                logout()
            }
        }
    }
}
