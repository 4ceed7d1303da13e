/*
 * Shows the help-and-feedback screen and turns its buttons into Android intents for a help page, a
 * contact page and a prefilled feedback email. On creation it asks Play's AppUpdateManager whether
 * a flexible update is available. If one is, it starts the update flow and registers an
 * install-state listener. When that listener reports a finished download, a saveable Compose flag
 * reveals an update button whose click calls completeUpdate. The listener is kept in a field so
 * onDestroy can unregister it.
 */
package no.brarafen.sporing.controller.ui.profile.helpAndFeedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModelProvider
import appconfig.AppConfigViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import helpandfeedback.HelpAndFeedbackScreen
import helpandfeedback.HelpAndFeedbackUiState
import installid.InstallIdProvider
import logging.Logger
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity

class HelpAndFeedbackActivity : BaseActivity() {

    /**
     * Lazy, so the manager is created on first use, when the activity already exists as a Context.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this@HelpAndFeedbackActivity)
    }

    private lateinit var appConfigViewModel: AppConfigViewModel

    /**
     * Set only when an update flow starts, so it stays null if no update was offered and onDestroy
     * then has nothing to unregister.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    companion object FACTORY {
        fun createIntent(context: Context): Intent {
            return Intent(context, HelpAndFeedbackActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the provider returns the same view model across
        // configuration changes.
        appConfigViewModel = ViewModelProvider(this)[AppConfigViewModel::class.java]


        setContent {
            // rememberSaveable keeps the flag across activity recreation, so a finished download
            // still shows its button after a rotation.
            val showUpdateAppButton = rememberSaveable { mutableStateOf(false) }

            fun onDownloadCompleted() {
                showUpdateAppButton.value = true
            }

            fun checkForAppUpdate() {
                // Built up front but registered only if an update flow starts; every install
                // status other than DOWNLOADED is ignored.
                val listener = InstallStateUpdatedListener { state: InstallState ->
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        Logger.e("New app version download finished")
                        onDownloadCompleted()
                    }
                }

                val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    // Only a flexible (background) update is offered
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    ) {
                        Logger.e("New app version was found. Asking user to update app.")
                        // The listener is registered right after starting the flow, so the
                        // completion of the background download reaches the button flag.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this@HelpAndFeedbackActivity,
                            0
                        )
                        installStateListener = listener
                        appUpdateManager.registerListener(listener)
                    }
                }
            }

            // The key is the activity, which stays the same across recompositions, so the update
            // check runs once when the content first composes rather than on every recomposition.
            LaunchedEffect(this) {
                checkForAppUpdate()
            }

            // A fresh ui state is built from the current flag on each recomposition; dismissing
            // clears the flag and hides the button until a download finishes again.
            HelpAndFeedbackScreen(
                onBackClicked = { onBackPressedDispatcher.onBackPressed() },
                sendFeedbackEmailRequest = { sendFeedbackEmail() },
                openHelpPageRequest = { openHelpPage() },
                openContactUsPageRequest = { openContactUsPage() },
                uiState = HelpAndFeedbackUiState(
                    showUpdateAppButton = showUpdateAppButton.value,
                    onUpdateAppClicked = {
                        Logger.e("Restarting app to install new app version")
                        appUpdateManager.completeUpdate()
                    },
                    onUpdateButtonDismissCallback = {
                        showUpdateAppButton.value = false
                    }
                )
            )
        }
    }

    override fun onDestroy() {
        // Unregistering stops the update library from calling back into a destroyed activity.
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
        installStateListener = null
        super.onDestroy()
    }

    private fun openHelpPage() {
        // Opens the URL held in the string resource in whichever app handles ACTION_VIEW for it.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.help_and_feedback_part2)))
        startActivity(intent)
    }

    private fun openContactUsPage() {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.posten_contact_us_link)))
        startActivity(intent)
    }

    private fun sendFeedbackEmail() {
        // The view model is told about the feedback request before the email intent is built.
        appConfigViewModel.onSendFeedbackEmail()
        // Used below as the selector, so only apps that handle mailto: are offered, while the
        // ACTION_SEND intent carries the recipient, subject and body.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        val installId = InstallIdProvider.getInstallId(this)
        val sendEmailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("app-feedback@support.example")
            )
            putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.posten_feedback))
            val device = Build.MODEL
            val osVersion = Build.VERSION.RELEASE

            // The blank lines leave room for the user's text above a divider and the device, OS,
            // app version and install id details; trimIndent strips the shared indentation.
            putExtra(Intent.EXTRA_TEXT,
                """


                ––––––––––––––––––
                Device name: $device
                OS version: $osVersion
                App version: 55073 (5.16.9)
                InstallID: $installId""".trimIndent()
            )
            selector = emailIntent
        }

        // Wrapping the intent in a chooser makes the user pick the mail app each time, rather than
        // a default app being used.
        startActivity(Intent.createChooser(sendEmailIntent, "Send email..."))
    }
}
