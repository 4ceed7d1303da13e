/*
 * Checks that an archived parcel reaches the archive screen. The test archives one parcel on the
 * server first, opens the main navigation screen and finds the section-header row of the received
 * list. It taps that row and builds the archive screen from the intent the tap started for a
 * result. The archive page must then show a row containing Joggesko.
 */
package no.brarafen.sporing.controller.activity

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.holders.ParcelListSectionHeaderViewHolder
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
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.rows
import testing.serverPost
import testing.texts
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArchiveActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theListsArchiveRowOpensTheArchiveWithTheServersArchivedParcel() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        goOnline(RuntimeEnvironment.getApplication())
        // The archive request goes straight to the server before any screen exists, so the list
        // loads a parcel that is already archived. A status other than 200 fails the test here
        // rather than later.
        assertEquals(200, serverPost("api/receive/web/usercustomization/sendinger/370798765432109876/archive.json"))
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val received = navigation.findViewById<ParcelListPage>(R.id.receive_page)

        val archiveRow = waitForValue { rows(received).firstOrNull { it is ParcelListSectionHeaderViewHolder } }!!
        // The row the user taps reads "Archive".
        assertEquals(listOf(navigation.getString(R.string.archive)), texts(archiveRow.itemView))
        archiveRow.itemView.performClick()
        // nextStartedActivityForResult takes the next intent that Robolectric recorded from
        // startActivityForResult. The archive screen therefore gets the extras the tap put there.
        val archive = Robolectric.buildActivity(ArchiveActivity::class.java, shadowOf(navigation).nextStartedActivityForResult.intent).setup().get()
        val page = archive.findViewById<ParcelListPage>(R.id.archive_page)
        waitFor { rows(page).any { "Joggesko" in texts(it.itemView) } }

        assertTrue(rows(page).any { "Joggesko" in texts(it.itemView) })
    }
}
