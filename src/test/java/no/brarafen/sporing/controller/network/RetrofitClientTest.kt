/*
 * Drives the app against the local test server with a stored access token the server does not
 * know, so the first authorized call is refused. Before each test, the view model factory is
 * reset, the network client is pointed at the server, the push info is marked as shown, and the
 * device is set online. The After method stops the server. The tests expect three outcomes: a
 * valid refresh token yields a new token pair and the profile still loads, an unknown refresh
 * token opens the sign-in activity, and three concurrent refreshes all succeed.
 */
package no.brarafen.sporing.controller.network

import androidx.compose.ui.test.ComposeTree
import app.prefs.PushPreferences
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.activity.LoginWebViewActivity
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.serverToken
import testing.waitFor
import testing.waitForValue

/** The server refuses an access token it does not know: the app refreshes it, or signs in again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RetrofitClientTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        PushPreferences.instance.setPushInfoShown(context)
        goOnline(context)
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aRefusedAccessTokenIsRefreshedAndTheProfileTabStillShowsTheProfile() {
        val issued = serverToken()
        // Only the access token is replaced; the refresh token is the one the server issued, so a
        // refresh can succeed.
        AuthTokenPrefs.saveTokens(context, AuthToken("expired", issued.refreshToken))

        val activity = profileTab()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "kari@example.org") != null }

        assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), "kari@example.org"))
        // A changed refresh token shows that the refresh really ran and that its result was saved.
        assertNotEquals(issued.refreshToken, AuthTokenPrefs.getRefreshToken(context))
    }

    @Test
    fun aRefusedRefreshTokenOpensTheSignInPage() {
        AuthTokenPrefs.saveTokens(context, AuthToken("expired", "not-issued"))

        profileTab()
        // waitForValue polls until the shadow reports a started activity and returns its intent.
        val signIn = waitForValue { shadowOf(context).nextStartedActivity }

        assertEquals(LoginWebViewActivity::class.java.name, signIn?.component?.className)
    }

    @Test
    fun callsRefusedAtOnceEachRefreshWithoutSigningOut() {
        AuthTokenPrefs.saveTokens(context, AuthToken("expired", serverToken().refreshToken))
        val refreshed = java.util.concurrent.ConcurrentLinkedQueue<Boolean>()

        // Three threads call refreshToken at once with the same stored refresh token, and each
        // result goes into a thread-safe queue.
        val calls = List(3) { Thread { refreshed.add(RetrofitClient.refreshToken(context)) } }
        calls.forEach { it.start() }
        calls.forEach { it.join() }

        // All three calls must report success and a refresh token must still be stored, so
        // concurrent refreshes did not sign the user out.
        assertEquals(listOf(true, true, true), refreshed.toList())
        assertNotNull(AuthTokenPrefs.getRefreshToken(context))
    }

    private fun profileTab() = Robolectric.buildActivity(
        NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.PROFILE)
    ).setup().get()
}
