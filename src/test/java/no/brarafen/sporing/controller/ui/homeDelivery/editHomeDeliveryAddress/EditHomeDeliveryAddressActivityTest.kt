/*
 * Checks that the address editor returns the address it was started with. The screen is built from
 * createIntent, and its save button is clicked through the Compose tree. The finished activity's
 * result code and result intent are then read from its Robolectric shadow.
 */
package no.brarafen.sporing.controller.ui.homeDelivery.editHomeDeliveryAddress

import android.app.Activity
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditHomeDeliveryAddressActivityTest {

    @Test
    fun savingHandsTheAddressBackToTheOrderSummary() {
        val address = HomeDeliveryAddress("Markveien 12", "0555", "OSLO")
        val intent = EditHomeDeliveryAddressActivity.createIntent(RuntimeEnvironment.getApplication(), address)
        // setup() takes the activity through create, start and resume, so its Compose content
        // exists before the click.
        val activity = Robolectric.buildActivity(EditHomeDeliveryAddressActivity::class.java, intent).setup().get()

        ComposeTree.click(activity, activity.getString(R.string.button_save))

        assertTrue(ComposeTree.dump(activity), activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned extra must equal the address passed in, under the same TAG key that carries
        // it.
        assertEquals(address, shadowOf(activity).resultIntent.getParcelableExtra<HomeDeliveryAddress>(HomeDeliveryAddress.TAG))
    }
}
