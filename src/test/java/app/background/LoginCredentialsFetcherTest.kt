/*
 * Checks that a sign-in redirect code becomes stored tokens, against the local test server. No
 * refresh token is stored at the start; the test follows the authorize request to get a code,
 * passes it with its state to the fetcher, and then expects success and a stored refresh token.
 */
package app.background

import android.net.Uri
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import testing.signInRedirect

@RunWith(RobolectricTestRunner::class)
class LoginCredentialsFetcherTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun loginRedirectCodeIsExchangedForStoredTokens() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        assertFalse(AuthTokenPrefs.hasRefreshToken(context))
        // The code is read from the redirect's code query parameter, and the !! fails the test if
        // the redirect has none. The state sent here, state-1, is the one handed to the fetcher
        // below.
        val code = Uri.parse(signInRedirect(Server.start() + "api/oauth/authorize?response_type=code&redirect_uri=tracking-app://login&state=state-1")).getQueryParameter("code")!!

        val result = runBlocking { LoginCredentialsFetcher.fetchLoginCredentials(context, code, "state-1") }

        assertTrue(result.isSuccess)
        assertTrue(AuthTokenPrefs.hasRefreshToken(context))
    }
}
