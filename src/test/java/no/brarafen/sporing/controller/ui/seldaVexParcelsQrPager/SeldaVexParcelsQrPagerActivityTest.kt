/*
 * Checks that SeldaVexParcelsQrPagerActivity shows the pick-up code for parcels grouped at one
 * pick-up point. The parcel is fetched from the test server without sign-in, and its delivery is
 * cast to PibDelivery to take the pick-up point. The same parcel is then listed twice to form the
 * group.
 */
package no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager

import androidx.compose.ui.test.ComposeTree
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels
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
class SeldaVexParcelsQrPagerActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun parcelsAtOnePickUpPointShowTheirPickUpCodes() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // single fails the test unless exactly one parcel comes back for this number.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370712345678901234") }.single()
        // The cast and !! fail the test if the parcel is not delivered to a pick-up point.
        val parcels = SeldaVexParcels((parcel.delivery as PibDelivery).pickUpPoint!!, listOf(ParcelData(parcel, null), ParcelData(parcel, null)))

        val activity = Robolectric.buildActivity(
            SeldaVexParcelsQrPagerActivity::class.java,
            SeldaVexParcelsQrPagerActivity.createIntent(context, parcels)
        ).setup().get()

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // The expected pick-up code "4711" is matched by containment, so other text in the same
        // node still passes.
        assertTrue(ComposeTree.dump(activity), texts.any { "4711" in it })
    }
}
