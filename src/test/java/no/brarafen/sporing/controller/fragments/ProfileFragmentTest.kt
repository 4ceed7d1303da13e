/*
 * Robolectric tests of the profile tab in the navigation activity, run against the local test
 * server, which the After method stops after each test. One test feeds a Firebase token to the
 * messaging service and waits until it is stored as the active token. It then clicks the push row
 * on and off, checking the local push preference and the server profile. The other test posts an
 * address change straight to the server, taps the verify link, and expects a dialog plus one
 * recorded verification email. Both tests reach the tab through openProfileTab.
 */
package no.brarafen.sporing.controller.fragments

import android.view.View
import android.widget.TextView
import app.prefs.PushPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.NavigationActivity
import no.brarafen.sporing.controller.preference.NotificationsPrefs
import no.brarafen.sporing.controller.services.PostenFirebaseMessagingService
import no.brarafen.sporing.controller.view.SettingsListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import server.Server
import testing.serverGet
import testing.signedInOnline
import testing.texts
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileFragmentTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theProfileTabsPushSwitchRegistersTheDevicesTokenAndUnregistersIt() {
        val context = signedInOnline()
        // Firebase hands the app its token; the app registers it with the server
        Robolectric.buildService(PostenFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // Token registration finishes off the test thread, so the test polls until a token is
        // stored before it opens the tab.
        waitFor { PushPreferences.instance.getActiveFirebaseToken(context) != null }
        val navigation = openProfileTab()
        val row = navigation.findViewById<SettingsListItem>(R.id.notification_settings_btn)
        // texts returns the row's visible texts in order; before the switch is touched, the second
        // text must be empty.
        assertEquals(listOf(context.getString(R.string.fragment_profile_notification_settings_btn), ""), texts(row))

        (row.getChildAt(1) as View).performClick()
        // The first click on the row's second child turns push on; the preference is written
        // asynchronously, hence the wait.
        waitFor { NotificationsPrefs.isPushNotificationsEnabled(context) }
        assertTrue(row.isChecked && NotificationsPrefs.isPushNotificationsEnabled(context))
        (row.getChildAt(1) as View).performClick()
        // Turning push off must remove the token from the server profile, so the test polls the
        // profile JSON until the token string is gone.
        waitFor { !serverGet("api/profile").asJsonObject.toString().contains("fcm-token-1") }

        assertFalse(serverGet("api/profile").asJsonObject.toString().contains("fcm-token-1"))
        // The checked state follows the last click, so after the second click it must be off.
        assertFalse(row.isChecked)
    }

    @Test
    fun theVerifyLinkOfAnUnverifiedAddressHasTheServerSendTheVerificationEmail() {
        val context = signedInOnline()
        // The user changed the address on another device: the server holds it unverified
        val change = URL(Server.start() + "api/profile").openConnection() as HttpURLConnection
        change.requestMethod = "POST"
        change.doOutput = true
        change.setRequestProperty("Content-Type", "application/json")
        change.outputStream.use { it.write("""{"firstName":"Kari","lastName":"Nordmann","emailAddress":"kari.ny@example.org"}""".toByteArray()) }
        // Reading responseCode completes the request, and 200 is required before the tab opens so
        // the tab loads the changed profile.
        assertEquals(200, change.responseCode)
        val navigation = openProfileTab()

        navigation.findViewById<TextView>(R.id.verify_email_link_tv).performClick()
        // The dialog appears only after a round trip to the server, so the test waits until the
        // latest dialog is showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.profile_verify_email_link), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Exactly one record for the new address means the tap made the server send a single
        // verification email.
        assertEquals(1, Server.records("verificationEmail", "kari.ny@example.org").size)
    }

    private fun openProfileTab(): NavigationActivity {
        // setup drives the activity through create, start and resume so its views exist before the
        // tab is selected.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_profile
        // Profile data loads asynchronously; a non-empty title is taken as the sign that the tab
        // has rendered.
        waitFor { navigation.findViewById<TextView>(R.id.title_textview)?.text?.isNotEmpty() == true }
        return navigation
    }
}
