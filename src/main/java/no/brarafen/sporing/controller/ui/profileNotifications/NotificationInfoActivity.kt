/*
 * Shows a Compose screen that explains notifications and can send the user to the app's system
 * notification settings. When the screen finishes, it records that the push info was shown, opens
 * the notification profile screen if asked to, and then closes itself.
 */
package no.brarafen.sporing.controller.ui.profileNotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.notifications.settings.NotificationInfo
import app.prefs.PushPreferences
import controller.extensions.getAppNotificationSettingsIntent
import no.brarafen.sporing.controller.activity.BaseActivity

class NotificationInfoActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, NotificationInfoActivity::class.java)
    }

    private fun openSettings() {
        startActivity(this.getAppNotificationSettingsIntent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NotificationInfo(
                onShowAppNotificationSettings = { openSettings() },
                onFinish = { openSelectProfile ->
                    PushPreferences.instance.setPushInfoShown(this)
                    if (openSelectProfile) {
                        // The info-shown flag is set on either choice, and the profile screen is
                        // launched only when the callback passes true, just before this activity
                        // finishes.
                        startActivity(NotificationProfileActivity.createIntent(this))
                    }
                    finish()
                }
            )
        }
    }
}
