package no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation

import androidx.compose.ui.test.ComposeTree
import app.background.PickUpPointCache
import app.delivery.api.ParcelActions
import app.delivery.api.ParcelLockerRepository
import app.prefs.AuthTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacityRequest
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.summary.SendFromParcelBoxSummaryActivity
import no.brarafen.sporing.controller.R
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
class SendFromParcelLockerReservationActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun reservationMadeOnTheServerOpensTheSummary() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370733333333333333") }.single()
        val locker = runBlocking(Dispatchers.IO) { PickUpPointCache.getPickUpPoints(context, PickUpPointDbQuery(), CacheMode.FORCE_UPDATE) }
            .getOrThrow().single { it.id == "222333" }
        val capacity = runBlocking {
            ParcelLockerRepository.checkCapacity(context, ParcelLockerCapacityRequest(locker.id, parcel.dimensions!!))
        }

        val activity = Robolectric.buildActivity(
            SendFromParcelLockerReservationActivity::class.java,
            SendFromParcelLockerReservationActivity.createIntent(context, capacity, parcel, locker)
        ).setup().get()
        println(ComposeTree.dump(activity))
        assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), context.getString(R.string.send_from_parcel_box_page_title)))
        ComposeTree.click(activity, RESERVE)

        val summaryIntent = waitForValue { shadowOf(activity).nextStartedActivityForResult }
        assertNotNull(ComposeTree.dump(activity), summaryIntent)
        assertEquals(SendFromParcelBoxSummaryActivity::class.java.name, summaryIntent!!.intent.component!!.className)

        val summary = Robolectric.buildActivity(SendFromParcelBoxSummaryActivity::class.java, summaryIntent.intent).setup().get()
        println(ComposeTree.dump(summary))
    }

    private companion object {
        const val RESERVE = "Send from parcel box reservation button text"
    }
}
