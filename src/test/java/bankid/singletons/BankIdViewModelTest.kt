package bankid.singletons

import android.os.Looper
import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.model.bankId.BankIdResult
import no.brarafen.sporing.controller.model.bankId.BankIdResultResponse
import no.brarafen.sporing.controller.model.bankId.BankIdUrlResponse
import no.brarafen.sporing.controller.network.AuthToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

@RunWith(RobolectricTestRunner::class)
class BankIdViewModelTest {

    @After
    fun stopServer() = Server.stop()

    private fun <T> await(start: ((Result<T>) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        start { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun startedSessionIsPolledToItsResult() {
        NetworkClients.baseUrl = Server.start()
        val application = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(application, AuthToken("access", "refresh", 3600))
        val viewModel = BankIdViewModel(application)

        val session = await<BankIdUrlResponse> { viewModel.requestUrl(it) }.getOrThrow()
        assertTrue(session.launchUrl.contains(session.sessionId))

        val outcome = await<BankIdResultResponse> { viewModel.getResultForSession(session.sessionId, it) }
        assertEquals(BankIdResult.SUCCESS, outcome.getOrThrow().status)
    }
}
