package no.brarafen.sporing.controller.ui.deliveryLocationsMap

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import androidx.lifecycle.ViewModelProvider
import app.pickuppoints.DeliveryLocationsViewModel
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class DeliveryLocationsMapActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun mapOpenedFromTheHomePageHoldsTheServersPickUpPoints() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(
            DeliveryLocationsMapActivity::class.java,
            DeliveryLocationsMapActivity.createIntent(context)
        ).setup().get()
        val points = ViewModelProvider(activity)[DeliveryLocationsViewModel::class.java].uiState.pickUpPoints
        val deadline = System.currentTimeMillis() + 10_000
        while (points.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val dump = ComposeTree.dump(activity)
        assertTrue(dump, context.getString(R.string.delivery_locations_map_screen_title) in ComposeTree.texts(ComposeTree.of(activity)))
        assertTrue(dump, "GoogleMap" in dump)
        assertTrue(points.value.toString(), points.value.any { it.id == "222333" })
    }
}
