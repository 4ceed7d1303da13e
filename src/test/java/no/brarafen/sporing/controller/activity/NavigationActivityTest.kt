/*
 * Checks the main navigation screen against the local server. The received list must show the
 * server's tracked parcels, and the profile tab must put ProfileFragment in the fragment
 * container. Adding a number the list already tracks must bring up the parcel_already_added
 * dialog. Both tests start through startWithTheServer and wait until Joggesko shows before acting.
 */
package no.brarafen.sporing.controller.activity

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.fragments.ProfileFragment
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.view.ParcelListPage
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
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.rows
import testing.texts
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NavigationActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theParcelListShowsTheServersTrackedParcelsAndTheProfileTabOpens() {
        val activity = startWithTheServer()
        val received = activity.findViewById<ParcelListPage>(R.id.receive_page)
        waitFor { "Joggesko" in shownTexts(received) }

        // The tracked received parcels, by their chosen name or their sender.
        assertTrue(shownTexts(received).toString(), shownTexts(received).containsAll(listOf("Joggesko", "Nettbutikken AS", "Møbelhuset")))

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId runs the same listener a tap on the tab does, and the fragment
        // change it triggers is only done once the main looper idles.
        tabs.selectedItemId = R.id.nav_profile
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ProfileFragment)
    }

    @Test
    fun addingAParcelTheListAlreadyTracksAsksFirst() {
        val activity = startWithTheServer()
        waitFor { "Joggesko" in shownTexts(activity.findViewById(R.id.receive_page)) }

        // The add screen is built from a plain intent with no direction extra. The duplicate
        // prompt must appear even so.
        val add = Robolectric.buildActivity(AddParcelActivity::class.java, Intent(activity, AddParcelActivity::class.java)).setup().get()
        val input = add.findViewById<EditText>(R.id.searchview)
        input.setText("370798765432109876")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.parcel_already_added), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Flattens the texts of every row the page currently shows into one list, so a name matches in
     * whichever row and view it appears.
     */
    private fun shownTexts(page: ParcelListPage) = rows(page).flatMap { texts(it.itemView) }

    /**
     * Prepares the server URL and the connection before building NavigationActivity, so the
     * screen's first load already reaches the server. setup drives the activity to its resumed
     * state.
     */
    private fun startWithTheServer(): NavigationActivity {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        goOnline(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
    }
}
