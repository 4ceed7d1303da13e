/*
 * Changes a parcel's delivery window through the UI under Robolectric, with a signed-in, online
 * context and the test server. The test opens the home tab, clicks the MØBELHUSET parcel and
 * builds the parcel page from the intent the click started. On that page it opens the
 * change-window sheet and picks the second offered window. After confirming, it waits until the
 * server reports that window as the parcel's estimated one.
 */
package app.deliverydate

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import app.delivery.api.GlowDeliveryApi
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.waitFor
import testing.signedInOnline
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GlowDeliveryDateTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aGlowParcelsNewDeliveryDateReachesTheServer() {
        val context = signedInOnline()
        val home = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)
        ).setup().get()
        // Waits for the row to appear before trying to click it.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(home), "MØBELHUSET") != null }
        // The parcel opens once the home's list has its profile
        val opened = waitForValue { ComposeTree.findOrNull(ComposeTree.of(home), "MØBELHUSET")?.let(ComposeTree::click); shadowOf(home).nextStartedActivity }
        val parcelPage = Robolectric.buildActivity(PrireToActivity::class.java, opened).setup().get()
        val changeDate = context.getString(R.string.change_delivery_time_window_title)
        waitFor { ComposeTree.findOrNull(ComposeTree.of(parcelPage), changeDate) != null }

        ComposeTree.click(parcelPage, changeDate)
        // The offered windows are read straight from the server, so the window picked in the UI
        // can be compared with them. Each !! fails the test if the parcel info or its window list
        // is missing.
        val offered = runBlocking { GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555") }!!.availableDeliveryWindows!!
        // Each offered day has its check button after its date: the second button picks the second window.
        fun buttons(n: LayoutNode): List<LayoutNode> = (if (n.text == "0 kr") listOf(n) else emptyList()) + n.children.flatMap(::buttons)
        // buttons walks the tree depth first and keeps each node whose text is 0 kr, so index 1 is
        // the second such button.
        ComposeTree.click(buttons(ComposeTree.of(parcelPage))[1])
        ComposeTree.click(parcelPage, context.getString(R.string.select_new_delivery_date_bottom_sheet_str_string_resource))
        // The change reaches the server after the confirm click, so the test polls until the
        // estimate matches.
        waitFor { runBlocking { GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555") }!!.estimatedDeliveryTimeWindow == offered[1] }

        assertEquals(offered[1], runBlocking { GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555") }!!.estimatedDeliveryTimeWindow)
    }
}
