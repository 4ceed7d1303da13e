/*
 * Walks the locker-sending flow from choosing a size to the reservation. A server parcel with its
 * dimensions removed opens the size screen. Height, width and length are typed in, and Continue
 * must open the pick-up point map for a result. Choosing the named locker there must open the
 * reservation screen. await ties each wait to the activity whose tree dump explains a timeout.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelLocker.size

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.delivery.api.ParcelActions
import app.prefs.AuthTokenStore
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.prireTo.sendMap.SendPickUpPointsActivity
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation.SendFromParcelLockerReservationActivity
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
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
class SendFromParcelLockerSizeActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun chosenSizeLeadsThroughTheLockerMapToTheReservation() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370733333333333333") }.single()

        val size = Robolectric.buildActivity(
            SendFromParcelLockerSizeActivity::class.java,
            SendFromParcelLockerSizeActivity.createIntent(context, parcel.copy(dimensions = null), null)
        ).setup().get()
        // Waits until the height field exists before typing, because the screen may not have drawn
        // its form yet.
        await(size) { ComposeTree.findOrNull(ComposeTree.of(size), context.getString(R.string.height)) }
        ComposeTree.type(size, context.getString(R.string.height), "10")
        // The width field is found by the literal text "Width", unlike the other fields, which are
        // found through string resources.
        ComposeTree.type(size, "Width", "20")
        ComposeTree.type(size, context.getString(R.string.length), "30")
        // Idling lets the typed values reach the screen's state before Continue is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeTree.click(size, context.getString(R.string.button_continue))
        val mapIntent = await(size) { shadowOf(size).nextStartedActivityForResult }.intent
        assertEquals(SendPickUpPointsActivity::class.java.name, mapIntent.component!!.className)

        val map = Robolectric.buildActivity(SendPickUpPointsActivity::class.java, mapIntent).setup().get()
        // The locker only appears once the map's pick-up points have loaded from the server.
        await(map) { ComposeTree.findOrNull(ComposeTree.of(map), LOCKER) }
        ComposeTree.click(map, LOCKER)
        val reservation: Intent = await(map) { shadowOf(map).nextStartedActivityForResult }.intent
        assertEquals(SendFromParcelLockerReservationActivity::class.java.name, reservation.component!!.className)
    }

    /**
     * Waits for read to give a non-null value. On timeout it fails with the activity's tree dump
     * as the message, so callers can use the result without null checks.
     */
    private fun <T> await(activity: Activity, read: () -> T?): T {
        val value = waitForValue { read() }
        assertNotNull(ComposeTree.dump(activity), value)
        return value!!
    }

    private companion object {
        /**
         * The display name of the locker the map must offer for this parcel.
         */
        const val LOCKER = "Pakkeboks Storo Storsenter"
    }
}
