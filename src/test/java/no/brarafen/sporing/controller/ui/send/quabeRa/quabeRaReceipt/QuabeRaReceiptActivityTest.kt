/*
 * Checks that the receipt screen, built straight from an order, a finish response and a payment
 * without any server, shows each bought code with every space-separated group on its own line. The
 * order and response stand for what the summary hands on after a paid order.
 */
package no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaReceipt

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.model.payment.PaymentVipps
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.model.send.StampPrice
import no.brarafen.sporing.controller.model.send.WeightPrice
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuabeRaReceiptActivityTest {

    @Test
    fun showsTheBoughtCodesFourCharactersALine() {
        // What the summary hands on after a paid order.
        val weight = WeightPrice("0-50", 2500, "Opptil 50 g", false, null)
        val order = QuabeRaOrder(
            StampPrice("small", listOf(weight), "Brev"), weight, 2, 0, ParcelDeliveryType.STORE_PICKUP,
            SendUser(name = "Kari Nordmann", email = "kari@example.no"), transactionId = "t-1"
        )
        // The response holds two codes, each made of three space-separated groups.
        val response = QuabeRaFinishResponse(arrayListOf("ABCD EFGH IJ", "KLMN OPQR ST"), null, null, 30)
        val intent = QuabeRaReceiptActivity.createIntent(RuntimeEnvironment.getApplication(), order, response, PaymentVipps(null))
        val activity = Robolectric.buildActivity(QuabeRaReceiptActivity::class.java, intent).setup().get()

        val dump = ComposeTree.dump(activity)
        // Both codes must appear with their spaces turned into line breaks: "ABCD EFGH IJ" is
        // looked for as "ABCD\nEFGH\nIJ". The tree dump is taken once beforehand and serves as the
        // failure message.
        assertTrue(dump, ComposeTree.findOrNull(ComposeTree.of(activity), "ABCD\nEFGH\nIJ") != null &&
            ComposeTree.findOrNull(ComposeTree.of(activity), "KLMN\nOPQR\nST") != null)
    }
}
