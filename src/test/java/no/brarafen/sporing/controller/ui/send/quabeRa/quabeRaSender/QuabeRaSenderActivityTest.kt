/*
 * Checks that the sender screen, opened with an order whose sender already has a name and an
 * address, fills its form from that sender. No server is started, so the screen works only from
 * the order in the intent.
 */
package no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaSender

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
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
class QuabeRaSenderActivityTest {

    @Test
    fun opensWithTheMeasuredOrdersSender() {
        // The order as the measuring screen hands it on, with the loaded user as sender.
        val weight = WeightPrice("0-50", 2500, "Opptil 50 g", false, null)
        // The sender carries the name, address, postal code and city that the form should be
        // filled from.
        val order = QuabeRaOrder(
            StampPrice("small", listOf(weight), "Brev"), weight, 2, 0, ParcelDeliveryType.STORE_PICKUP,
            SendUser(name = "Kari Nordmann", address = "Storgata 1", postalCode = "0555", city = "OSLO")
        )
        val intent = QuabeRaSenderActivity.createIntent(RuntimeEnvironment.getApplication(), order)
        val activity = Robolectric.buildActivity(QuabeRaSenderActivity::class.java, intent).setup().get()

        // The form's fields hold the sender's name and address.
        val tree = ComposeTree.of(activity)
        // Finding the node by its text is not enough. The node's value must also equal the text,
        // which shows the string sits in an editable field's value rather than only in a label.
        assertTrue(ComposeTree.dump(tree), ComposeTree.findOrNull(tree, "Kari Nordmann")?.value?.toString() == "Kari Nordmann" &&
            ComposeTree.findOrNull(tree, "Storgata 1")?.value?.toString() == "Storgata 1")
    }
}
