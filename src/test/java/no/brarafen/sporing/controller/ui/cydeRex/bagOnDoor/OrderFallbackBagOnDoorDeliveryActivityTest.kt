package no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor

import android.app.Activity
import androidx.compose.ui.test.ComposeTree
import app.prefs.ParcelPreferences
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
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
class OrderFallbackBagOnDoorDeliveryActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun savedBagOnDoorChoiceIsAcceptedByTheServerAndKept() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val intent = OrderFallbackBagOnDoorDeliveryActivity.newIntent(
            RuntimeEnvironment.getApplication(), "370711111111111111", FallbackBagOnDoorDelivery(houseType = HouseType.HOUSE)
        )
        val activity = Robolectric.buildActivity(OrderFallbackBagOnDoorDeliveryActivity::class.java, intent).setup().get()

        ComposeTree.type(activity, activity.getString(R.string.bag_on_door_delivery_description_label), "By the green door")
        ComposeTree.click(activity, activity.getString(R.string.edit_home_delivery_address_button_text))
        waitFor { activity.isFinishing }

        assertTrue(ComposeTree.dump(activity), activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("By the green door", ParcelPreferences.getFallbackBagOnDoorDelivery(activity)?.description)
    }
}
