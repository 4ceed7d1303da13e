/*
 * Checks that the pick-up point screen for a parcel shows the point's name and its traffic
 * section. The parcel is fetched from the test server by number, and its delivery is cast to
 * PibDelivery to get the pick-up point. That point and the parcel's direction form the intent.
 */
package no.brarafen.sporing.controller.ui.evveTo

import androidx.compose.ui.test.ComposeTree
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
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
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class EvveToActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun pickUpPointOfAParcelShowsItsAddressAndTraffic() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // single fails the test unless exactly one parcel comes back for the number.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370712345678901234") }.single()
        // The cast and the !! fail at once if the fetched parcel's delivery is not a PibDelivery
        // with a pick-up point set.
        val pickUpPoint = (parcel.delivery as PibDelivery).pickUpPoint!!

        val activity = Robolectric.buildActivity(
            EvveToActivity::class.java,
            EvveToActivity.createIntent(context, pickUpPoint, parcel.direction)
        ).setup().get()
        val traffic = context.getString(no.brarafen.sporing.controller.R.string.expand_traffic_at_pickup_point)
        // The traffic label showing is the wait's signal that the screen has rendered its details.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), traffic) != null }

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        val dump = ComposeTree.dump(activity)
        // Matching with in lets the name appear inside a longer text.
        assertTrue(dump, texts.any { pickUpPoint.name in it })
        assertTrue(dump, traffic in texts)
    }
}
