/*
 * Tests the home tab of NavigationActivity against the local test server. It covers the info
 * message and parcels, the postal-code distribution-day search, the error bar with its retry, and
 * the notifications action card. openHome clears view models, stores a server token, marks the
 * push info as shown and goes online, then builds the activity. It returns the controller so cases
 * can drive pause and resume. Each case calls Server.start before openHome, so NetworkClients
 * points at the server when the first load begins.
 */
package no.brarafen.sporing.controller.ui.navigation

import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import com.google.gson.JsonParser
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.ui.test.ComposeTree
import app.prefs.ParcelPreferences
import app.prefs.PushPreferences
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.profileNotifications.NotificationProfileActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.serverGet
import testing.startManifestProviders
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NavigationActivityComposeTest {

    @After
    fun stopServer() = Server.stop()

    private fun openHome(): ActivityController<NavigationActivity> {
        freshViewModelFactory()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        PushPreferences.instance.setPushInfoShown(context)
        goOnline(context)
        return Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)
        ).setup()
    }

    /**
     * True when the Compose tree has a node matching text. The tree is read again on each call, so
     * it reflects the latest recomposition.
     */
    private fun shows(activity: NavigationActivity, text: String) = ComposeTree.findOrNull(ComposeTree.of(activity), text) != null

    @Test
    fun theHomeShowsTheServersInfoMessageAndParcelsOnlineWithNoErrorBarAndTheMessageCanBeDismissed() {
        NetworkClients.baseUrl = Server.start()
        val home = openHome().get()
        waitFor { shows(home, "Påske") && shows(home, "JOGGESKO") }

        val dump = ComposeTree.dump(home)
        var message = ComposeTree.find(ComposeTree.of(home), "Påske")
        // Climbs from the title text to the nearest enclosing Card, so the checks and the close
        // click below are scoped to the message. parent!! throws if no Card encloses it.
        while (message.kind != "Card") message = message.parent!!
        val inMessage = ArrayList<LayoutNode>().also { nodes -> message.walk { nodes.add(it) } }
        // The message body is the HTML text view, made with the body style's size
        assertTrue(dump, inMessage.any { it.kind == "AndroidView" })
        assertTrue(dump, shows(home, "NETTBUTIKKEN AS"))
        assertFalse(dump, shows(home, home.getString(R.string.error_no_internet_data_outdated_message)))
        // The send and drop-off sections under their own titles.
        assertTrue(dump, shows(home, home.getString(R.string.sende_options_section_string)) && shows(home, home.getString(R.string.home_page_find_serviced_drop_off_point_string)))

        // The first icon button inside the card is the one clicked to dismiss it.
        ComposeTree.click(inMessage.first { it.kind == "IconButton" })

        assertFalse(ComposeTree.dump(home), shows(home, "Påske"))
    }

    @Test
    fun thePostalCodeCardsButtonSearchesTheDistributionDaysOfATypedPostalCode() {
        NetworkClients.baseUrl = Server.start()
        val home = openHome().get()
        startManifestProviders(home)
        waitFor { shows(home, "TestTag.PostenInputField") }

        ComposeTree.type(home, "TestTag.PostenInputField", "0555")
        ComposeTree.click(home, home.getString(R.string.ask_postal_code_string_resource2))
        // The field leaving the tree marks that the card has moved on to the search result.
        waitFor { !shows(home, "TestTag.PostenInputField") }

        // The card shows the days the server gives for that postal code
        val days = JsonParser.parseString(URL(NetworkClients.baseUrl + "mobile-order/distribution-dates?postalCode=0555").readText())
            .asJsonObject["rensaLia"].asJsonArray.map { LocalDate.parse(it.asString) }
        // Each date is formatted as EEEE d MMMM in English: weekday name, unpadded day, full month
        // name. Only the forms the tree shows are kept, and one is enough.
        val shown = days.map { it.format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH)) }.filter { shows(home, it) }
        assertTrue(ComposeTree.dump(home), shows(home, "0555") && shown.isNotEmpty())
    }

    @Test
    fun aFailedReloadShowsTheErrorBarWhoseRetryReloads() {
        NetworkClients.baseUrl = Server.start()
        val controller = openHome()
        val home = controller.get()
        val noInternet = home.getString(R.string.error_no_internet_data_outdated_message)
        waitFor { shows(home, "JOGGESKO") }
        // Fifty rounds of a 20 ms sleep plus a looper idle, about one second, let the first load
        // settle before the server is stopped.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        // The server goes away; coming back to the app reloads the parcels, which fails
        Server.stop()
        controller.pause().resume()
        waitFor { shows(home, noInternet) }
        assertTrue(ComposeTree.dump(home), shows(home, noInternet))

        // The server is back, with the user signed in anew
        NetworkClients.baseUrl = Server.start()
        AuthTokenPrefs.saveTokens(home, serverToken())
        ComposeTree.click(home, home.getString(R.string.retry))
        // Both conditions must hold, so a bar that vanishes before the parcels return does not end
        // the wait.
        waitFor { !shows(home, noInternet) && shows(home, "JOGGESKO") }

        assertFalse(ComposeTree.dump(home), shows(home, noInternet))
        assertTrue(ComposeTree.dump(home), shows(home, "JOGGESKO"))
    }

    @Test
    fun turningOnANearbyPushFromTheNotificationsCardHidesTheCard() {
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // Notifications are reported on, and the listed notification and location permissions are
        // granted, before the screen is built.
        shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(true)
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
        val controller = openHome()
        val home = controller.get()
        val card = home.getString(R.string.action_card_option_notifcations_title)
        waitFor { shows(home, "JOGGESKO") && shows(home, card) }

        // The card opens the notification settings, where the push for a nearby parcel is switched on
        ComposeTree.click(home, home.getString(R.string.action_card_option_notifcations_cta))
        val settings = Robolectric.buildActivity(NotificationProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val nearby = "Du er nær en pakke som kan hentes"
        // Its switch can be used once the screen has the server's settings
        waitFor { runCatching { ComposeTree.click(ComposeTree.find(ComposeTree.of(settings), nearby)) }.isSuccess }
        // Reads, from the server on each call, the enabled flag of the second notification type in
        // the first preferences entry.
        val stored = { serverGet("api/profile/notification/preferences").asJsonArray[0].asJsonObject["notificationTypePreferences"].asJsonArray[1].asJsonObject["enabled"].asBoolean }
        waitFor { stored() }
        // Saved, the rows can be switched again
        val usable = { !ComposeTree.dump(settings).contains("(disabled)") }
        waitFor { usable() }
        assertTrue(ComposeTree.dump(settings), usable())

        // Back home; the card is read once the parcel update that the return starts has ended
        controller.pause().resume()
        // The wait takes the push flag in ParcelPreferences reading false as that update's end.
        // The idles after it let the card recompose.
        waitFor { !ParcelPreferences.getPushIsEnabled(context) }
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(stored())
        assertFalse(ComposeTree.dump(home), shows(home, card))
    }
}
