/*
 * Checks the flex delivery screen against the test server in both directions: ordering sets the
 * flex delivery, and a confirmed cancel removes it. Each test reads the delivery info for the same
 * shipment from the server and opens the screen with it. It clicks, waits for the activity to
 * finish with RESULT_OK, then reads the info again to see the server's state. The cancel test
 * first orders a flex delivery through the API, so there is one to cancel.
 */
package no.brarafen.sporing.controller.ui.glowDaltaVan

import android.app.Activity
import androidx.compose.ui.test.ComposeTree
import app.delivery.api.GlowDeliveryApi
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.glow.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GlowDaltaVanActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun orderedFlexDeliveryReachesTheServerAndClosesTheScreen() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test if the server returns no delivery info for this number.
        val info = runBlocking { GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555") }!!
        val activity = Robolectric.buildActivity(
            GlowDaltaVanActivity::class.java, GlowDaltaVanActivity.createIntent(context, info)
        ).setup().get()

        ComposeTree.click(activity, activity.getString(R.string.app_glow_flex_delivery_set_button_text))
        // Finishing is taken as the sign the order was sent; the server is read again only after
        // it.
        waitFor { activity.isFinishing }

        assertTrue(ComposeTree.dump(activity), activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Utenfor døren is the flex text expected on the server after the order; flex is nullable,
        // so a missing flex gives null and fails.
        assertEquals("Utenfor døren", runBlocking { GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555") }!!.flex?.text)
    }

    @Test
    fun confirmedCancelRemovesTheFlexDeliveryOnTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        val info = runBlocking {
            // The flex delivery is ordered through the API first, and the info is read in the same
            // block so it already includes that order.
            GlowDeliveryApi.updateFlexDelivery(context, "70755555555555555", CreateUpdateFlexDeliveryPayload(true, 1))
            GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555")
        }!!
        val activity = Robolectric.buildActivity(
            GlowDaltaVanActivity::class.java, GlowDaltaVanActivity.createIntent(context, info)
        ).setup().get()

        ComposeTree.click(activity, activity.getString(R.string.app_glow_flex_delivery_cancel_button_text))
        // The cancel needs a confirmation, whose yes button is matched by its uppercased label.
        ComposeTree.click(activity, activity.getString(R.string.app_none_yes).uppercase())
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // flexDeliveryOrdered read back from the server must be false once the cancel has gone
        // through.
        assertFalse(runBlocking { GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555") }!!.flexDeliveryOrdered)
    }
}
