/*
 * Checks which screen SplashActivity starts, depending on the app version that the local Server
 * requires. Before each test the user is signed in, marked as having seen onboarding and online,
 * so the splash runs as it would for a returning user. nextScreenFromSplash runs the main looper
 * in 100 ms steps for up to ten seconds and returns the class name of the first activity the
 * splash starts, or null if it starts none.
 */
package no.brarafen.sporing.controller.activity

import android.os.Looper
import no.brarafen.sporing.controller.App
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.freshViewModelFactory
import server.Server
import java.time.Duration
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SplashActivityTest {

    @Before
    fun loggedInOnlineAfterOnboarding() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        PreferenceHelper.saveHasSeenOnboarding(context, true)
        goOnline(context)
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun leadsToTheParcelTabsWhenTheServersConfigAllowsThisVersion() {
        assertEquals(NavigationActivity::class.java.name, nextScreenFromSplash())
    }

    @Test
    fun leadsToTheVersionGateWhenTheServerSaysTheAppIsTooOld() {
        // The server is made to require version 99.0, which the test expects the app to be below.
        Server.requireVersion("99.0")

        assertEquals(VersionNotificationActivity::class.java.name, nextScreenFromSplash())
    }

    private fun nextScreenFromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The deadline is wall-clock time, because the splash waits on the server's response on
        // another thread and not only on looper time.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // peekNextStartedActivity leaves the intent in place, and the first started activity
            // ends the loop at once.
            shadowOf(splash).peekNextStartedActivity()?.let { return it.component?.className }
            // The short sleep gives the server and the network threads real time between looper
            // steps.
            Thread.sleep(20)
        }
        return null
    }
}
