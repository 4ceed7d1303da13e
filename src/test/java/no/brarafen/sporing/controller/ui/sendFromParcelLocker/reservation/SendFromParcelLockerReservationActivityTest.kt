/*
 * Runs a parcel-locker reservation from start to end and checks it on both the app and the server.
 * A parcel, a locker and the locker's capacity are fetched from the test server and passed to the
 * reservation screen. Pressing the reservation button must open the summary for a result. The home
 * screen's card for the parcel must then open a page that names the locker, and the server's copy
 * of the parcel must hold the locker id.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import app.background.PickUpPointCache
import app.delivery.api.ParcelActions
import app.delivery.api.ParcelLockerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacityRequest
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.summary.SendFromParcelBoxSummaryActivity
import no.brarafen.sporing.controller.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import no.brarafen.sporing.controller.App
import server.Server
import testing.signedInOnline
import testing.serverParcel
import testing.waitFor
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendFromParcelLockerReservationActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun reservationMadeOnTheServerOpensTheSummary() {
        // Returns the app context after the sign-in and server setup that the calls below rely on.
        val context = signedInOnline()
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370733333333333333") }.single()
        // single fails unless exactly one pick-up point has id 222333.
        val locker = runBlocking(Dispatchers.IO) { PickUpPointCache.getPickUpPoints(context, PickUpPointDbQuery(), CacheMode.FORCE_UPDATE) }
            .getOrThrow().single { it.id == "222333" }
        val capacity = runBlocking {
            // The parcel fetched from the server must have dimensions, since the capacity request
            // is built from them.
            ParcelLockerRepository.checkCapacity(context, ParcelLockerCapacityRequest(locker.id, parcel.dimensions!!))
        }

        val activity = Robolectric.buildActivity(
            SendFromParcelLockerReservationActivity::class.java,
            SendFromParcelLockerReservationActivity.createIntent(context, capacity, parcel, locker)
        ).setup().get()
        // The dumps are printed to the test output for inspection when the test runs.
        println(ComposeTree.dump(activity))
        assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), context.getString(R.string.send_from_parcel_box_page_title)))
        // The button's string resource has a format argument. Filling it with an empty string and
        // trimming leaves the fixed part of the label, which is the text clicked.
        ComposeTree.click(activity, context.getString(R.string.send_from_parcel_box_reservation_button_text, "").trim())

        val summaryIntent = waitForValue { shadowOf(activity).nextStartedActivityForResult }
        assertNotNull(ComposeTree.dump(activity), summaryIntent)
        assertEquals(SendFromParcelBoxSummaryActivity::class.java.name, summaryIntent!!.intent.component!!.className)

        val summary = Robolectric.buildActivity(SendFromParcelBoxSummaryActivity::class.java, summaryIntent.intent).setup().get()
        println(ComposeTree.dump(summary))

        // The parcel page, opened from the home, shows the reserved locker; the server's parcel holds the reservation
        val home = Robolectric.buildActivity(NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)).setup().get()
        // (the phone may keep other parcels sent to the same recipient: the card of this one opens its page)
        val opened = waitForValue {
            // Collects every node whose text contains the recipient's name and clicks them in
            // turn. firstNotNullOfOrNull stops at the first card whose started intent carries this
            // parcel's number. If none matches, waitForValue polls again.
            ArrayList<LayoutNode>().also { cards -> ComposeTree.of(home).walk { if (it.text?.contains("OLA NORDMANN") == true) cards += it } }.firstNotNullOfOrNull { card ->
                ComposeTree.click(card)
                shadowOf(home).nextStartedActivity?.takeIf { it.getParcelableExtra(ParcelData.TAG, ParcelData::class.java)?.parcel?.parcelNumber == parcel.parcelNumber }
            }
        }
        val page = Robolectric.buildActivity(PrireToActivity::class.java, opened).setup().get()
        // The page may first render without the locker name, so the test waits for the name before
        // asserting it.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(page), locker.name) != null }
        assertNotNull(ComposeTree.dump(page), ComposeTree.findOrNull(ComposeTree.of(page), locker.name))
        // Reads the parcel back from the server, where the reservation must have stored the
        // locker's id as senderDelivery.pickUpPointId.
        assertEquals(locker.id, serverParcel(parcel.parcelNumber).getAsJsonObject("senderDelivery")["pickUpPointId"].asString)
    }
}
