/*
 * Exercises the logout screen built from LogoutActivity.createIntent with false. It is confirmed,
 * left with back, and torn down. The confirming case needs the test server and a stored token. It
 * expects a VIEW intent to be started and the refresh token to be gone. The other two cases run
 * without a server and only read what the activity's and the application's shadows recorded.
 */
package no.brarafen.sporing.controller.ui.logout

import android.content.Intent
import android.os.Looper
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LogoutActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun confirmingLogoutClearsTheSessionAndOpensTheLogoutPage() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        val activity = Robolectric.buildActivity(LogoutActivity::class.java, LogoutActivity.createIntent(context, false)).setup().get()
        // Idling the main looper lets work posted during setup run before the dialog is clicked.
        shadowOf(Looper.getMainLooper()).idle()

        ComposeTree.click(activity, context.getString(R.string.profile_logout_dialog_title))
        // The page can be started after the click returns, so the started intent is waited for
        // rather than read once.
        val started = waitForValue { shadowOf(activity).nextStartedActivity }

        assertEquals(ComposeTree.dump(activity), Intent.ACTION_VIEW, started?.action)
        assertFalse(AuthTokenPrefs.hasRefreshToken(context))
    }

    @Test
    fun backLeavesTheLogoutScreenForTheNavigationScreen() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LogoutActivity::class.java, LogoutActivity.createIntent(context, false)).setup().get()

        // Back goes through the dispatcher, so whatever back callback the activity registered
        // handles it.
        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(NavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingTheLogoutScreenReleasesItsCustomTabsConnection() {
        val context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(LogoutActivity::class.java, LogoutActivity.createIntent(context, false)).setup()

        // Pause, stop and destroy in that order run the full teardown. After it, the application's
        // shadow lists every service connection that was unbound.
        controller.pause().stop().destroy()

        assertTrue(shadowOf(context).unboundServiceConnections.any { it is CustomTabsServiceConnection })
    }
}
