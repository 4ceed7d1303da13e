/*
 * Fetches parcel 370712345678901234 from a freshly started Server through ParcelActions and opens
 * the fullscreen QR screen with it. The rendered texts must include the barcode content
 * description and the strings "4711" and "B12". The server is stopped after the test.
 */
package no.brarafen.sporing.controller.ui.parcelFullscreenBarcode

import androidx.compose.ui.test.ComposeTree
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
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
class ParcelFullscreenQrCodeActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun parcelFromTheServerShowsItsPickUpQrCodeAndCode() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // single() fails the test unless the lookup returns exactly one parcel.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370712345678901234") }.single()

        val activity = Robolectric.buildActivity(
            ParcelFullscreenQrCodeActivity::class.java,
            ParcelFullscreenQrCodeActivity.createIntent(context, parcel)
        ).setup().get()

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // The tree dump is each assertion's message, so a failure shows everything that was drawn.
        val dump = ComposeTree.dump(activity)
        assertTrue(dump, context.getString(no.brarafen.sporing.controller.R.string.shipment_barcodecontentdescription) in texts)
        assertTrue(dump, "4711" in texts)
        assertTrue(dump, "B12" in texts)
    }
}
