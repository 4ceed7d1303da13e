/*
 * Checks, under Robolectric with the App application class, that the delivery options screen
 * opened for a parcel lists both the outside and the inside-to-recipient choices. The test starts
 * the test server and points NetworkClients at it, asks MbhManager for the parcel's delivery info,
 * builds the activity from its own newIntent, and then reads the Compose tree's texts. The server
 * is stopped after each test.
 */
package no.brarafen.sporing.controller.ui.deliveryOptions

import androidx.compose.ui.test.ComposeTree
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.manager.MbhManager
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeliveryOptionsActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun opensFromTheParcelDetailsIntentWithTheDeliveryDaysTheServerOffers() {
        freshViewModelFactory()
        // Server.start returns the address that NetworkClients.baseUrl then uses, so it is set
        // before any network call below.
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        val parcel = ParcelListItem("370712345678901234")
        // The parcel detail fetches the delivery days before it opens the options.
        runBlocking { MbhManager.getMbhDeliveryInfo(context, parcel.parcelNumber) }

        val activity = Robolectric.buildActivity(
            DeliveryOptionsActivity::class.java, DeliveryOptionsActivity.newIntent(context, parcel)
        ).setup().get()

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // The tree dump is the assertion message, so a failure prints everything the screen held.
        assertTrue(ComposeTree.dump(activity), activity.getString(R.string.delivery_outside) in texts)
        assertTrue(ComposeTree.dump(activity), activity.getString(R.string.delivery_inside_recipient) in texts)
    }
}
