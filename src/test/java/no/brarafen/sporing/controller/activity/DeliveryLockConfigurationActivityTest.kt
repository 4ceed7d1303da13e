/*
 * Covers the delivery lock setup screen in two states. Online and signed in, it must show the lock
 * name and delivery point name the server stores. Signed in but with no connection, tapping the
 * lock type must neither finish the screen nor replace the choose_lock prompt. Both tests start
 * the same screen from a plain intent.
 */
package no.brarafen.sporing.controller.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.serverToken
import testing.goOnline
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeliveryLockConfigurationActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theDoorLockSetupShowsTheSavedLockWithItsTypeFromTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        goOnline(context)
        // Opened as the profile's "set door lock" entry opens it
        val activity = Robolectric.buildActivity(
            DeliveryLockConfigurationActivity::class.java, Intent(context, DeliveryLockConfigurationActivity::class.java)
        ).setup().get()
        val lockName = activity.findViewById<TextView>(R.id.lock_name)
        // Waiting on the exact lock name orders the delivery_point_name_et check after the load
        // that fills the screen.
        waitFor { lockName.text.toString() == "Danalock" }

        assertEquals("Danalock", lockName.text.toString())
        assertEquals("Hoveddøren", activity.findViewById<TextView>(R.id.delivery_point_name_et).text.toString())
    }

    @Test
    fun tappingTheLockTypeWhenTheScreenWasOpenedOfflineDoesNotCrash() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        // No goOnline: the phone has no connection, so neither the lock types nor the profile load
        val activity = Robolectric.buildActivity(
            DeliveryLockConfigurationActivity::class.java, Intent(context, DeliveryLockConfigurationActivity::class.java)
        ).setup().get()
        val lockName = activity.findViewById<TextView>(R.id.lock_name)

        lockName.performClick()
        // Idling runs any work the click posted to the main looper before the checks, so a crash
        // in that work would surface here.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        // With no lock types loaded, the label must still show the choose_lock text.
        assertEquals(context.getString(R.string.choose_lock), lockName.text.toString())
    }
}
