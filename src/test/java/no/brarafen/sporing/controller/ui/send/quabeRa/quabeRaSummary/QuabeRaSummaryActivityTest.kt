/*
 * Opens the summary screen with an order as the sender screen hands it on, with the test server
 * running, and checks that the sender's name and postal address are shown. The server is stopped
 * after the test.
 */
package no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaSummary

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.model.send.StampPrice
import no.brarafen.sporing.controller.model.send.WeightPrice
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class QuabeRaSummaryActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun opensWithTheSendersOrder() {
        // Set up before the activity is built, so the summary's view model comes from a new
        // factory, and the app's network calls go to the test server.
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        // The order as the sender screen hands it on.
        val weight = WeightPrice("0-50", 2500, "Opptil 50 g", false, null)
        val order = QuabeRaOrder(
            StampPrice("small", listOf(weight), "Brev"), weight, 2, 0, ParcelDeliveryType.STORE_PICKUP,
            SendUser(name = "Kari Nordmann", address = "Storgata 1", postalCode = "0555", city = "OSLO")
        )
        val intent = QuabeRaSummaryActivity.createIntent(RuntimeEnvironment.getApplication(), order)
        val activity = Robolectric.buildActivity(QuabeRaSummaryActivity::class.java, intent).setup().get()

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // The postal code and city must appear as a single text joined by a space, "0555 OSLO",
        // not as two separate texts.
        assertTrue(ComposeTree.dump(activity), "Kari Nordmann" in texts && "0555 OSLO" in texts)
    }
}
