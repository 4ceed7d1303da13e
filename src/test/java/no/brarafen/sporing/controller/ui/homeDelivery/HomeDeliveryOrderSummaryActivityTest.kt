/*
 * Checks the home delivery order summary against the test server. The summary must show the
 * server's delivery address and time window, and ordering with the parcel left at the door must
 * send the consent and its description. openSummary sets up a signed-in, online session, fetches
 * the seeded parcel and profile, and calls orderHomeDelivery from a bare BaseActivity. The summary
 * is then built from the intent that host started for a result. The second test finishes payment
 * by marking the terminal's payment as paid on the server and returning RESULT_OK to the summary.
 */
package no.brarafen.sporing.controller.ui.homeDelivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.background.ProfileService
import app.delivery.api.ParcelActions
import app.parcel.controller.HomeDeliveryActions
import app.parcel.ui.PrireToData
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.ParcelData
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import testing.waitFor
import testing.waitForValue
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeDeliveryOrderSummaryActivityTest {

    @After
    fun stopServer() = Server.stop()

    /** Signed in and online, orders home delivery for the seed's home-delivery parcel and opens the summary it starts. */
    private fun openSummary(): HomeDeliveryOrderSummaryActivity {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        goOnline(context)
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370755555555555555") }.first()
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        // The host is only created here, so HomeDeliveryActions can be built against it before
        // start and resume.
        val controller = Robolectric.buildActivity(BaseActivity::class.java).create()
        // The lambdas passed here do nothing; the test follows the order through the intent it
        // starts instead.
        val actions = HomeDeliveryActions(controller.get(), { _: Boolean -> }, { _: Any? -> }, {})
        controller.start().resume()

        actions.orderHomeDelivery(PrireToData(ParcelData(parcel, null), profile, null, null))
        val host = shadowOf(controller.get())
        // The order is started for a result, so the intent is polled from
        // nextStartedActivityForResult.
        val intent = waitForValue { host.nextStartedActivityForResult }
        assertNotNull(intent)

        // The polled value wraps the started intent together with its request code, and .intent
        // unwraps it.
        val summary = Robolectric.buildActivity(HomeDeliveryOrderSummaryActivity::class.java, intent!!.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return summary
    }

    @Test
    fun orderingHomeDeliveryOpensTheSummaryWithTheServersDeliveryInfo() {
        val summary = openSummary()
        val texts = ComposeTree.texts(ComposeTree.of(summary))
        // The address and the 17:00-21:00 window may sit inside longer texts, so each one is
        // matched with in.
        assertTrue(ComposeTree.dump(summary), texts.any { "Markveien 12, 0555 OSLO" in it } && texts.any { "17:00-21:00" in it })
    }

    @Test
    fun homeDeliveryLeftAtTheDoorWhenNoOneIsHomeGivesTheServerTheConsent() {
        val summary = openSummary()
        val context = RuntimeEnvironment.getApplication()

        // The switch opens the description field with its note; the described order is paid with the saved card.
        var row = ComposeTree.find(ComposeTree.of(summary), context.getString(R.string.sporing_homeDeliveryPage_abandonmentSwitchTitle))
        // Climbs from the title text to its nearest clickable ancestor; parent!! fails if no
        // ancestor is clickable.
        while (row.clickAction == null) row = row.parent!!
        ComposeTree.click(row)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeTree.type(summary, context.getString(R.string.sporing_homeDeliveryPage_abandonmentContentDescriptionEditTextHint), "Bak huset")
        ComposeTree.click(summary, context.getString(R.string.payment_confirm_purchase))
        // Only a started intent carrying a url extra counts as the payment terminal; other starts
        // are skipped.
        val terminal = waitForValue { shadowOf(summary).nextStartedActivity?.takeIf { it.hasExtra("url") } }!!
        // markPaid gets the url's last path segment, so the server treats this payment as paid
        // before the summary hears back.
        Server.markPaid(terminal.getStringExtra("url")!!.substringAfterLast('/'))
        // Handing back RESULT_OK stands in for the terminal returning, after which the test waits
        // for the summary to finish.
        shadowOf(summary).receiveResult(terminal, Activity.RESULT_OK, Intent())
        waitFor { summary.isFinishing }

        assertTrue(ComposeTree.dump(summary), summary.isFinishing)
        // Both values are read from the server's stored parcel JSON, not from the screen.
        assertTrue(serverParcel("370755555555555555")["delivery"].asJsonObject["abandonmentConsent"].asBoolean)
        assertEquals("Bak huset", serverParcel("370755555555555555")["homeDeliveryOrder"].asJsonObject["abandonmentDescription"].asString)
    }
}
