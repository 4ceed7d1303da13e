/*
 * Runs a session through BankIdViewModel against the local Server. requestUrl starts a session
 * whose launch URL must contain its session id. getResultForSession with that id is then expected
 * to report SUCCESS. Tokens are saved before the view model is built, and awaitResult turns each
 * callback into a Result.
 */
package bankid.singletons

import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.model.bankId.BankIdResult
import no.brarafen.sporing.controller.model.bankId.BankIdResultResponse
import no.brarafen.sporing.controller.model.bankId.BankIdUrlResponse
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.awaitResult
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class BankIdViewModelTest {

    @After
    fun stopServer() = Server.stop()


    @Test
    fun startedSessionIsPolledToItsResult() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val application = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(application, serverToken())
        val viewModel = BankIdViewModel(application)

        val session = awaitResult<BankIdUrlResponse> { viewModel.requestUrl(it) }.getOrThrow()
        // Ties the returned id to the URL that would be opened, so the id polled below is the one
        // the session was started with.
        assertTrue(session.launchUrl.contains(session.sessionId))

        // The outcome is kept as a Result, so getOrThrow below surfaces a failure together with
        // its cause.
        val outcome = awaitResult<BankIdResultResponse> { viewModel.getResultForSession(session.sessionId, it) }
        assertEquals(BankIdResult.SUCCESS, outcome.getOrThrow().status)
    }
}
