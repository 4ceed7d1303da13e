/*
 * Turns on e-mail consent by following the path from the profile tab. The bottom navigation
 * selects the profile, the marketing setting item starts the consent screen, and the test builds
 * that screen from the started intent. It flips the e-mail item's second child, a SwitchCompat,
 * then leaves through the home item and checks the consent the server stored.
 */
package no.brarafen.sporing.controller.activity

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.view.SettingsListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.serverGet
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConsentActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun turningOnEmailConsentFromTheProfileTabStoresItOnTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        goOnline(RuntimeEnvironment.getApplication())
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_profile
        // Idling runs the main-looper work queued by the tab change, such as a committed fragment
        // transaction, so the profile's marketing item exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        navigation.findViewById<SettingsListItem>(R.id.marketing_setting_btn).performClick()

        val intent = shadowOf(navigation).nextStartedActivity
        val activity = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup().get()
        val email = activity.findViewById<SettingsListItem>(R.id.consent_email_switch)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.consent_content_consent_email_switch), (email.getChildAt(0) as TextView).text.toString())
        // The switch shows the server's consent (no e-mail) before the user turns it on.
        assertEquals(false, email.isChecked)
        (email.getChildAt(1) as SwitchCompat).performClick()
        // android.R.id.home is the item the toolbar's up arrow sends. The server is read only
        // after the screen is finishing, so the consent must be saved on this exit path.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        waitFor { activity.isFinishing }

        // consentEpost is read from the server's JSON rather than from the switch, so the check
        // fails if the change stayed on the device.
        assertEquals(true, serverGet("api/profile/consent").asJsonObject.get("consentEpost").asBoolean)
    }
}
