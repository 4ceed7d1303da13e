/*
 * Routes a tapped action card. Each option is first sent to the analytics tracker with false, then
 * dispatched. Notification settings opens the notification profile screen. Verify email switches
 * the host to the profile tab, marks its intent with a verify_email extra and stores the option
 * with the current time. Any other option is only tracked.
 */
package app.navigation

import app.analytics.AnalyticsTracker
import app.prefs.ActionCardStore
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.profileNotifications.NotificationProfileActivity

class ProfileOptionHandler(private val activity: BaseActivity) {
    fun handleOption(option: ActionCardName) {
        AnalyticsTracker.instance.trackActionCard(option, false)
        when (option) {
            ActionCardName.NOTIFICATION_SETTINGS -> {
                activity.startActivity(NotificationProfileActivity.createIntent(activity))
            }
            // This branch requires the host to be a NavigationActivity, or the cast throws
            // ClassCastException.
            ActionCardName.VERIFY_EMAIL -> {
                (activity as NavigationActivity).selectTab(BottomNavItem.PROFILE)
                (activity as NavigationActivity).intent.putExtra("verify_email", true)
                ActionCardStore.saveOption(
                    activity, ActionCardOption(
                        ActionCardName.VERIFY_EMAIL,
                        ZonedDateTime.now()
                    )
                )
            }
            else -> {
            }
        }
    }
}
