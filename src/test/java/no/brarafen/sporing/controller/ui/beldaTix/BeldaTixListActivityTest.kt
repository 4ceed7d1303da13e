/*
 * Tests the customs list screen against the local test server. The first test turns a customs push
 * message into the notification's tap intent and opens the list with it. It expects the parcel
 * with customs and its amount to be listed, and a tap on the row to open the details page for that
 * parcel number. The second test loads the list, stops the server, and resumes the screen while
 * still online. It expects an error dialog with the error title and the not-connected text.
 */
package no.brarafen.sporing.controller.ui.beldaTix

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.dialog.MessageDialog
import app.prefs.AuthTokenStore
import app.prefs.PushPreferences
import com.google.firebase.messaging.RemoteMessage
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.notification.FcmNotification
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.network.NetworkClients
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
import testing.serverToken
import testing.goOnline
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BeldaTixListActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aCustomsPushOpensTheListOfTrackedParcelsWithCustomsAndARowOpensItsCustomsPage() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        PushPreferences.instance.setPushInfoShown(context)
        goOnline(context)
        // The parcel number rides in the data map under FcmNotification.PACKAGE_ID_KEY, and it is
        // the only data entry.
        val push = RemoteMessage("m1", mapOf(FcmNotification.PACKAGE_ID_KEY to "370744444444444444"),
            RemoteMessage.Notification("Toll", "Betal tollen", "PARCEL_UPDATES", "CUSTOMS"))
        // newInstance returns a nullable value, so !! fails the test at this line if no
        // notification comes back. The tap intent is what opens the list.
        val tap = FcmNotification.newInstance(context, push)!!.intent

        val list = Robolectric.buildActivity(BeldaTixListActivity::class.java, tap).setup().get()
        // The entry checks run, the parcels come from the server, and the one with customs is listed.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(list), "Overseas Shop Ltd") != null }
        // Matched as a substring, so any row text containing the amount passes.
        assertTrue(ComposeTree.dump(list), ComposeTree.texts(ComposeTree.of(list)).any { "245.00" in it })
        ComposeTree.click(list, "Overseas Shop Ltd")

        val page = waitForValue { shadowOf(list).nextStartedActivity }!!
        assertEquals(BeldaTixDetailsActivity::class.java.name, page.component?.className)
        // The details page must receive, as a parcelable, the same parcel number that the push
        // carried.
        assertEquals("370744444444444444", page.getParcelableExtra(ParcelData.TAG, ParcelData::class.java)?.parcel?.parcelNumber)
    }

    @Test
    fun aFailedReloadWhileOnlineShowsTheErrorDialog() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        PushPreferences.instance.setPushInfoShown(context)
        goOnline(context)
        val controller = Robolectric.buildActivity(BeldaTixListActivity::class.java, BeldaTixListActivity.createIntent(context)).setup()
        val list = controller.get()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(list), "Overseas Shop Ltd") != null }
        // Fifty rounds of a 20 ms sleep and a main-looper drain, about one second, so the first
        // load's posted work finishes before the server is stopped.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        // The server goes away; coming back to the screen, still online, reloads the parcels, which fails
        Server.stop()
        controller.pause().resume()
        var dialog: MessageDialog? = null
        // The dialog is captured inside the wait. It is accepted only once its view exists,
        // because a fragment found before its view is created has view null.
        waitFor { (list.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.name) as? MessageDialog).also { dialog = it }?.view != null }

        assertNotNull(ComposeTree.dump(list), dialog?.view)
        // Texts are read from the dialog's own view, not from the activity's tree. requireView
        // throws if that view is gone.
        val shown = ComposeTree.texts(ComposeTree.of(dialog!!.requireView()))
        assertTrue(shown.toString(), context.getString(R.string.error_title) in shown && context.getString(R.string.not_connected) in shown)
    }
}
