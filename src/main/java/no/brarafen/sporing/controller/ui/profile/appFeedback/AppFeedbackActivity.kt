/*
 * Shows the feedback screen, where the user can send feedback by e-mail with device details
 * attached, and checks the Play store for an in-app update. Composable state
 * `showRestartAppDialog` links the two paths. When a flexible update finishes downloading, the
 * install listener sets it to true. The dialog's confirm action then calls `completeUpdate`. The
 * listener is registered in `checkForAppUpdate` and unregistered in `onDestroy`.
 */
package no.brarafen.sporing.controller.ui.profile.appFeedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.analytics.AnalyticsTracker
import app.quabera.ConfigViewModel
import app.feedback.InAppUpdateState
import app.feedback.AppFeedbackKt
import androidx.compose.runtime.currentComposer
import app.format.AppLogger
import app.prefs.InstallationIdProvider
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.activity.BaseActivity

class AppFeedbackActivity : BaseActivity() {
    /**
     * Used only to refresh the config before the feedback e-mail is built.
     */
    private val viewModel: ConfigViewModel by viewModels()
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Holds the one listener currently registered with the update manager, so it can be replaced
     * or removed later; null when none is registered.
     */
    private var installListener: InstallStateUpdatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // rememberSaveable keeps the flag across configuration changes, so a restart prompt
            // raised before a rotation is still shown afterwards.
            val showRestartAppDialog = rememberSaveable { mutableStateOf(false) }
            // Arguments in order: back navigation, the feedback-option click handler, and the
            // restart dialog state with its confirm and dismiss actions.
            AppFeedbackKt.appFeedback(
                { onBackPressedDispatcher.onBackPressed() },
                {
                    AnalyticsTracker.instance.trackEvent("feedback_option_clicked")
                    sendFeedbackEmail()
                                 },
                InAppUpdateState(
                    showRestartAppDialog.value,
                    {
                        AppLogger.logDebug("Restarting app to install new app version")
                        // Installs the already downloaded version, which restarts the app.
                        appUpdateManager.completeUpdate()
                                     },
                    { showRestartAppDialog.value = false }
                ),
                currentComposer, 0
            )

            // Runs the update check when this content enters composition; if the activity is
            // recreated the check runs again.
            LaunchedEffect(this) {
                checkForAppUpdate {
                    // Download finished, ask user to restart app to finish the update process
                    showRestartAppDialog.value = true
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the callback so the update manager no longer calls into this activity's UI state
        // after it is gone.
        installListener?.let { appUpdateManager.unregisterListener(it) }
        installListener = null
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AppFeedbackActivity::class.java)
        }
    }

    /**
     * Asynchronous: it returns at once and does nothing unless the fetched info reports an
     * available update that allows the FLEXIBLE type.
     */
    private fun checkForAppUpdate(onDownloadCompleted: () -> Unit) {
        val task = appUpdateManager.appUpdateInfo
        task.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                AppLogger.logDebug("New app version was found. Asking user to update app.")
                // Opens Play's prompt asking the user to accept a background download, using
                // request code 0.
                appUpdateManager.startUpdateFlowForResult(info,
                    this,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                    0
                )

                // Called on every install state change; only the DOWNLOADED status triggers the
                // callback, while other statuses are ignored.
                val listener = InstallStateUpdatedListener { state ->
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        AppLogger.logDebug("New app version download finished")

                        onDownloadCompleted()
                    }
                }
                // Drops any earlier listener first, so repeated checks leave exactly one
                // registered.
                installListener?.let { appUpdateManager.unregisterListener(it) }
                installListener = listener
                appUpdateManager.registerListener(listener)
            }
        }
    }

    private fun sendFeedbackEmail() {
        viewModel.refreshConfig()
        // This bare mailto intent only decides which apps can handle the chooser; the address,
        // subject and body go on the ACTION_SEND intent below.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        val installId = InstallationIdProvider.INSTANCE.getInstallationId(this)

        val intent2 = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_feedback_email)))
            // The subject resource is a format string filled with the app name.
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_feedback_subject, getString(R.string.app_name)))
            // trimIndent drops the blank first line and the shared indentation. The body then
            // opens with empty lines for the user's message, followed by a divider and the device
            // model, OS release, app version and installation id.
            putExtra(
                Intent.EXTRA_TEXT,
                "\n                \n                \n                \u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\n                Device name: ${Build.MODEL}\n                OS version: ${Build.VERSION.RELEASE}\n                App version: 55111 (7.3.4)\n                InstallID: $installId".trimIndent())
        }
        // Restrict the chooser to e-mail apps
        intent2.selector = intent
        // The chooser shows a picker of matching apps under the given title.
        startActivity(Intent.createChooser(intent2, "Send email..."))
    }
}
