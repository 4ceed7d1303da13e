package no.brarafen.sporing.controller.activity

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.deliveryOptions.DeliveryOptionsActivity
import no.brarafen.sporing.controller.view.ParcelListPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.rows
import testing.signedInOnline
import testing.texts
import testing.waitFor
import testing.openDetailsFromViewsList
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViewsParcelListsAndActionsTest {

    @After
    fun stopServer() = Server.stop()

    private fun shownTexts(page: ParcelListPage) = rows(page).flatMap { texts(it.itemView) }

    @Test
    fun theOutgoingPageListsTheSentParcelsAndTheIncomingPageTheReceivedOnes() {
        signedInOnline()
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val received = navigation.findViewById<ParcelListPage>(R.id.receive_page)
        val sent = navigation.findViewById<ParcelListPage>(R.id.send_page)
        waitFor { "Joggesko" in shownTexts(received) && "Kari Nordmann" in shownTexts(sent) }

        // The seed's two sent parcels (from the user, Kari Nordmann) on the outgoing page, the received ones on the incoming page.
        assertEquals(shownTexts(sent).toString(), 2, shownTexts(sent).count { it == "Kari Nordmann" })
        assertFalse(shownTexts(sent).toString(), "Nettbutikken AS" in shownTexts(sent))
        assertTrue(shownTexts(received).toString(), "Nettbutikken AS" in shownTexts(received))
        assertFalse(shownTexts(received).toString(), "Kari Nordmann" in shownTexts(received))
    }

    @Test
    fun theViewsDetailsStartHomeDeliveryFromTheServersActions() {
        // The seed's parcel from Møbelhuset may be ordered home (its feature gives the older format's order actions).
        val details = openDetailsFromViewsList("Møbelhuset")
        val order = details.bindingContent.orderHomeDeliveryLink
        waitFor { order.hasOnClickListeners() }
        order.performClick()
        val intent = waitForValue { shadowOf(details).nextStartedActivityForResult?.intent }!!
        assertEquals(DeliveryOptionsActivity::class.java.name, intent.component?.className)
        val options = Robolectric.buildActivity(DeliveryOptionsActivity::class.java, intent).setup().get()
        // The inside-door option stands only with the server's inside-door action.
        assertTrue(ComposeTree.dump(options), options.getString(R.string.inside_door) in ComposeTree.texts(ComposeTree.of(options)))
    }
}
