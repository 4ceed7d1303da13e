/*
 * Tests that NotificationInfoActivity records through PushPreferences that the push info was
 * shown, on both ways out. One way is the show-settings button, which also starts
 * NotificationProfileActivity, and the other is a back press; in both cases the activity must
 * finish. The plain Application class is configured, so the app's own App class is not created for
 * these tests.
 */
package no.brarafen.sporing.controller.ui.profileNotifications

import androidx.compose.ui.test.ComposeTree
import app.prefs.PushPreferences
import no.brarafen.sporing.controller.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationInfoActivityTest {

    @Test
    fun showingTheSettingsRecordsTheInfoAsShownAndOpensTheNotificationProfile() {
        val intent = NotificationInfoActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(NotificationInfoActivity::class.java, intent).setup().get()

        ComposeTree.click(activity, activity.getString(R.string.notification_button_show_settings))

        // The flag is read right after the click, with no looper idle in between.
        assertTrue(PushPreferences.instance.isPushInfoShown(activity))
        assertEquals(NotificationProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pressingBackRecordsTheInfoAsShownAndClosesTheScreen() {
        val intent = NotificationInfoActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(NotificationInfoActivity::class.java, intent).setup().get()

        // Back goes through the dispatcher, the path a system back press takes, so whichever
        // callback the activity registered handles it.
        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(PushPreferences.instance.isPushInfoShown(activity))
        assertTrue(activity.isFinishing)
    }
}
