package app.background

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

@RunWith(RobolectricTestRunner::class)
class LoginCredentialsFetcherTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun loginRedirectCodeIsExchangedForStoredTokens() {
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        assertFalse(AuthTokenPrefs.hasRefreshToken(context))

        val result = runBlocking { LoginCredentialsFetcher.fetchLoginCredentials(context, "code-from-redirect", "state-1") }

        assertTrue(result.isSuccess)
        assertTrue(AuthTokenPrefs.hasRefreshToken(context))
    }
}
