/*
 * Checks that the attach-address-label screen for a parcel fetched from the test server leads on
 * to the size screen. The server is started and its token saved first, so the parcel fetch and the
 * screen both reach it. The screen's Continue is clicked repeatedly until it starts the size
 * screen for a result, or ten seconds pass.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelLocker.attachAddressLabel

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.delivery.api.ParcelActions
import app.prefs.AuthTokenStore
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.size.SendFromParcelLockerSizeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class AttachAddressLabelActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun fetchedLockerDataLetsTheUserGoOnToTheSize() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        // single() fails the test unless the server returns exactly one parcel for this number.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370733333333333333") }.single()

        val activity = Robolectric.buildActivity(
            AttachAddressLabelActivity::class.java,
            AttachAddressLabelActivity.createIntent(context, parcel, null)
        ).setup().get()
        // Polls by hand rather than waiting for text, because success shows up as a started
        // activity, not as content on the screen.
        val deadline = System.currentTimeMillis() + 10_000
        var sizeIntent = shadowOf(activity).nextStartedActivityForResult
        while (sizeIntent == null && System.currentTimeMillis() < deadline) {
            // The main looper is idled before each click, so posted work and the server's reply
            // can update the screen.
            shadowOf(Looper.getMainLooper()).idle()
            // Continue goes on only once the locker data has come from the server.
            ComposeTree.click(activity, context.getString(R.string.attach_address_label_string_5))
            // The short sleep gives background work time to run between polls.
            Thread.sleep(10)
            sizeIntent = shadowOf(activity).nextStartedActivityForResult
        }
        assertNotNull(ComposeTree.dump(activity), sizeIntent)
        // The size screen was started for a result, so its intent is read from the wrapper that
        // nextStartedActivityForResult returns.
        assertEquals(SendFromParcelLockerSizeActivity::class.java.name, sizeIntent.intent.component!!.className)
    }
}
