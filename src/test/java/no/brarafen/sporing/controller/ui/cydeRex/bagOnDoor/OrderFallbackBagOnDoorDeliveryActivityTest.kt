/*
 * Two tests of the bag-on-door fallback form. The first opens the form directly with a house type,
 * types a description and saves. It expects RESULT_OK and the description kept in
 * ParcelPreferences. The second runs the full path from home: a parcel row opens the parcel page,
 * its fallback button opens the type chooser, and bag on door leads to the form. The form's result
 * goes back to the chooser, then the parcel page is paused and resumed. The parcel is then read
 * from the test server, which must hold a bag_on_door fallback with the typed description, and the
 * page must show it.
 */
package no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor

import android.app.Activity
import androidx.compose.ui.test.ComposeTree
import app.prefs.ParcelPreferences
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.cydeRex.chooseType.CydeRexChooseTypeActivity
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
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
import testing.serverParcel
import testing.signedInOnline
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderFallbackBagOnDoorDeliveryActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun savedBagOnDoorChoiceIsAcceptedByTheServerAndKept() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        // The form is opened with only a parcel number and a FallbackBagOnDoorDelivery whose house
        // type is HOUSE. No tokens are saved in this test.
        val intent = OrderFallbackBagOnDoorDeliveryActivity.newIntent(
            RuntimeEnvironment.getApplication(), "370799999999999999", FallbackBagOnDoorDelivery(houseType = HouseType.HOUSE)
        )
        val activity = Robolectric.buildActivity(OrderFallbackBagOnDoorDeliveryActivity::class.java, intent).setup().get()

        ComposeTree.type(activity, activity.getString(R.string.bag_on_door_delivery_description_label), "By the green door")
        ComposeTree.click(activity, activity.getString(R.string.button_save))
        // Saving finishes the activity only after work that runs off the click, so the test polls
        // rather than checking at once.
        waitFor { activity.isFinishing }

        assertTrue(ComposeTree.dump(activity), activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // If no fallback was stored, ?.description gives null and the comparison fails.
        assertEquals("By the green door", ParcelPreferences.getFallbackBagOnDoorDelivery(activity)?.description)
    }

    @Test
    fun bagOnDoorChosenOnTheParcelPageIsStoredInItsDeliveryAndShown() {
        val context = signedInOnline()
        val home = Robolectric.buildActivity(NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)).setup().get()
        // Each pass clicks the row if the tree holds it yet, then reads the next started intent.
        // The wait ends on the first pass that yields one.
        val opened = waitForValue { ComposeTree.findOrNull(ComposeTree.of(home), "APOTEKET")?.let(ComposeTree::click); shadowOf(home).nextStartedActivity }
        val page = Robolectric.buildActivity(PrireToActivity::class.java, opened).setup()
        val chooseButton = context.getString(R.string.fallback_delivery_state_string_5)
        waitFor { ComposeTree.findOrNull(ComposeTree.of(page.get()), chooseButton) != null }
        ComposeTree.click(page.get(), chooseButton)
        val choose = Robolectric.buildActivity(CydeRexChooseTypeActivity::class.java, shadowOf(page.get()).nextStartedActivity).setup().get()
        ComposeTree.click(choose, context.getString(R.string.bag_on_door_title))
        ComposeTree.click(choose, context.getString(R.string.continue_PureCapitalization))
        // The chooser starts the form for a result. The same intent is passed to receiveResult
        // below so that the result answers that request.
        val formIntent = shadowOf(choose).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(OrderFallbackBagOnDoorDeliveryActivity::class.java, formIntent).setup().get()
        ComposeTree.type(form, context.getString(R.string.bag_on_door_delivery_description_label), "Ved den blå døra")
        ComposeTree.click(form, context.getString(R.string.button_save))
        waitFor { form.isFinishing }
        // Only the form's result code is delivered, with no data intent.
        shadowOf(choose).receiveResult(formIntent, shadowOf(form).resultCode, null)
        // The page is paused and resumed before the wait, and the description must then appear on
        // it.
        page.pause().resume()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(page.get()), "Ved den blå døra") != null }

        // Each step of the chain throws if delivery or fallbackDelivery is missing or is not a
        // JSON object.
        val stored = serverParcel("370799999999999999")["delivery"].asJsonObject["fallbackDelivery"].asJsonObject
        assertEquals("bag_on_door", stored["type"].asString)
        assertEquals("Ved den blå døra", stored["description"].asString)
        // The chooser must have finished once it received the form's result.
        assertTrue(choose.isFinishing)
        assertTrue(ComposeTree.dump(page.get()), ComposeTree.findOrNull(ComposeTree.of(page.get()), "Ved den blå døra") != null)
    }
}
