/*
 * Checks the stamp-order flow of QuabeRaController against a local Server. validateQuabeRa returns
 * an order, and that order's transactionId is copied into the payload. initiateQuabeRa with that
 * payload must fail until Server.markPaid records the payment, and must then return a receipt.
 * awaitResult turns each callback into a Result, so a failed call shows up as isFailure instead of
 * a thrown error.
 */
package app.quabera

import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.UserRequest
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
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
class QuabeRaControllerTest {

    @After
    fun stopServer() = Server.stop()


    @Test
    fun stampOrderStaysUnpaidUntilThePaymentIsMade() {
        freshViewModelFactory()
        // Server.start returns the base URL that NetworkClients is pointed at, and the @After
        // method stops the server even when an assertion fails.
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val controller = QuabeRaController(context)
        val payload = QuabeRaApiPayload("SMALL", "0-20", 2, 4600, null,
            UserRequest("Kari Nordmann", "kari@example.com", PhoneNumber("+4791234567")),
            PaymentProvider.VIPPS, null, null)

        val order = awaitResult<InitiateOrderRB?> { controller.validateQuabeRa(payload, it) }.getOrThrow()!!
        // The finishing call must name the order that validation created, so only transactionId
        // changes and the data class copy keeps every other field.
        val paid = payload.copy(transactionId = order.transactionId)

        // Before markPaid the same request is expected to fail, which shows the order stays
        // unpaid.
        assertTrue(awaitResult<QuabeRaFinishResponse?> { controller.initiateQuabeRa(paid, it) }.isFailure)

        Server.markPaid(order.transactionId)
        val receipt = awaitResult<QuabeRaFinishResponse?> { controller.initiateQuabeRa(paid, it) }.getOrThrow()!!
        // Once paid, the identical payload succeeds and the receipt lists two codes.
        assertEquals(2, receipt.codes.size)
    }
}
