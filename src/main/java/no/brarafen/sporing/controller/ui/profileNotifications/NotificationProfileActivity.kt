/*
 * Lets the user choose which notification type to receive for each notification group, using two
 * view models to hold the groups and the profile. onCreate turns on parcel push updates and builds
 * the screen from view model state. onResume loads groups and profile only while they are still
 * null, so coming back to the activity does not fetch them again. Failed loads and failed type
 * updates follow one rule: when offline, the error goes into the shared ErrorState with a retry
 * that repeats the same call; otherwise a message dialog is shown.
 */
package no.brarafen.sporing.controller.ui.profileNotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.quabera.NotificationViewModel
import app.quabera.ProfileViewModel
import app.dialog.MessageDialog
import app.notifications.settings.NotificationProfileScreen
import app.prefs.PushPreferences
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.isOffline
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.notification.NotificationGroup
import no.brarafen.sporing.controller.model.notification.NotificationType

/**
 * Used to show the notification profile to allow the user to select which notifications groups types he/she wants to receive
 */
class NotificationProfileActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context) = Intent(context, NotificationProfileActivity::class.java)
    }

    private val notificationViewModel: NotificationViewModel by viewModels()
    private val preferenceViewModel: ProfileViewModel by viewModels()

    /**
     * Also passed to NotificationProfileScreen, so offline errors raised here travel with their
     * retry lambdas.
     */
    private val launcher = ErrorState()

    private fun loadNotifications() {
        notificationViewModel.refreshGroups { result ->
            result.exceptionOrNull()?.also { error ->
                if (isOffline(this@NotificationProfileActivity)) {
                    launcher.showError(error) { loadNotifications() }
                } else {
                    // Unlike a failed type update, a failed load while online gets a dialog with
                    // BackAction.GoBack as its action.
                    MessageDialog.createFromThrowable(this, error, action = BackAction.GoBack).showDialog(this)
                }
            }
        }
    }

    private fun updateNotificationType(group: NotificationGroup, type: NotificationType?) {
        notificationViewModel.updateNotificationType(group, type) { result ->
            result.exceptionOrNull()?.also { error ->
                if (isOffline(this@NotificationProfileActivity)) {
                    // The retry lambda captures the same group and type, so it sends that exact
                    // change again.
                    launcher.showError(error) { updateNotificationType(group, type) }
                } else {
                    MessageDialog.createFromThrowable(this, error).showDialog(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushPreferences.instance.setPushParcelUpdates(this, true)
        setContent {
            NotificationProfileScreen(
                { onBackPressedDispatcher.onBackPressed() },
                notificationViewModel.isLoading(),
                launcher,
                notificationViewModel.groups,
                notificationViewModel.hasEnabledGroups(),
                preferenceViewModel.getProfile,
                ::updateNotificationType
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The null checks mean a load happens on the first resume, or again on a later resume if
        // an earlier load left groups null.
        if (notificationViewModel.groups == null) loadNotifications()
        if (preferenceViewModel.getProfile == null) preferenceViewModel.loadProfile {}
    }

}
