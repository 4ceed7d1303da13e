/*
 * Checks the version gate: when the server requires a higher app version, opening the home screen
 * starts the version notice. The notice's update button must open a store page for this app's
 * package.
 */
package no.brarafen.sporing.controller.ui.versionNotification

import android.content.Intent
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.waitForValue
import testing.signedInOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VersionNotificationActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theHomeScreenOpensTheVersionNoticeWhoseUpdateButtonOpensTheStore() {
        val context = signedInOnline()
        // "99.0" is set as the required version so that the app's own version falls below it and
        // the gate opens.
        Server.requireVersion("99.0")

        val home = Robolectric.buildActivity(NavigationActivity::class.java,
            NavigationActivity.createIntent(context, BottomNavItem.PROFILE)).setup().get()
        // The gate is started by the home screen on its own, so the test waits for the started
        // intent rather than clicking anything.
        val gate = waitForValue { shadowOf(home).nextStartedActivity }!!
        assertEquals(VersionNotificationActivity::class.java.name, gate.component?.className)

        val notice = Robolectric.buildActivity(VersionNotificationActivity::class.java, gate).setup().get()
        ComposeTree.click(notice, context.getString(R.string.version_notification_button_label))
        val store = shadowOf(notice).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link's "id" query parameter must be this app's package name.
        assertEquals(context.packageName, store.data?.getQueryParameter("id"))
    }
}
