/*
 * Opens the home tab of NavigationActivity through signedInOnline and follows the pick-up point
 * flows. Two parcels at one point show the multi-pickup card, whose point row starts
 * SeldaVexParcelsQrPagerActivity. A parcel's page shows its pick-up point, which opens
 * EvveToActivity with the opening hours. Each started screen is built from the intent the one
 * before recorded, so the chain of activities is walked without a device.
 */
package no.brarafen.sporing.controller.ui.navigation

import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.evveTo.EvveToActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.SeldaVexParcelsQrPagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class HomePickUpPointsTest {

    @After
    fun stopServer() = Server.stop()

    /**
     * Every case starts from a freshly built home screen, and Server.stop runs after each case.
     */
    private fun openHome(): NavigationActivity {
        val context = signedInOnline()
        return Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)
        ).setup().get()
    }

    @Test
    fun twoParcelsWaitingAtOnePickUpPointShowTheMultiPickUpCard() {
        val home = openHome()
        val header = home.getString(R.string.multi_pickup_parcels_pager_header)
        waitFor { header in ComposeTree.texts(ComposeTree.of(home)) }

        assertTrue(ComposeTree.dump(home), header in ComposeTree.texts(ComposeTree.of(home)))
        // The point's name is searched only under the header's parent, so a match elsewhere on the
        // home tab is not clicked.
        ComposeTree.click(ComposeTree.find(ComposeTree.find(ComposeTree.of(home), header).parent!!, "Post i Butikk Kiwi Grünerløkka"))
        val pager = shadowOf(home).nextStartedActivity
        assertEquals(SeldaVexParcelsQrPagerActivity::class.java.name, pager.component?.className)
    }

    @Test
    fun aParcelsPageShowsItsPickUpPointWhichOpensTheOpeningHours() {
        val home = openHome()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(home), "4711") != null }
        // The parcel opens once the home's list has its profile
        val opened = waitForValue { ComposeTree.findOrNull(ComposeTree.of(home), "4711")?.let(ComposeTree::click); shadowOf(home).nextStartedActivity }
        val parcelPage = Robolectric.buildActivity(PrireToActivity::class.java, opened).setup().get()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(parcelPage), "Post i Butikk Kiwi Grünerløkka") != null }

        ComposeTree.click(parcelPage, "Post i Butikk Kiwi Grünerløkka")
        val details = shadowOf(parcelPage).nextStartedActivity
        assertEquals(EvveToActivity::class.java.name, details.component?.className)
        val pickUpPoint = Robolectric.buildActivity(EvveToActivity::class.java, details).setup().get()
        // The hours are matched as a substring, since the shown text may hold more than the range.
        waitFor { ComposeTree.texts(ComposeTree.of(pickUpPoint)).any { "07:00 - 23:00" in it } }
        assertTrue(ComposeTree.dump(pickUpPoint), ComposeTree.texts(ComposeTree.of(pickUpPoint)).any { "07:00 - 23:00" in it })
    }
}
