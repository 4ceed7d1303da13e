/*
 * Runs ParcelsForegroundService in force-update mode against the local test server and follows it
 * through a listener until it finishes or fails. A latch released by either onFinished or onError
 * lets the test wait up to ten seconds. The last status must then report thirteen updated parcels.
 * The test then polls for up to five seconds until the service has stopped itself, and checks that
 * the shared status no longer marks it running.
 */
package no.brarafen.sporing.controller.services

import app.prefs.AuthTokenStore
import foreground.ParcelsUpdateListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.paging.ParcelForegroundServiceStatus
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class ParcelsForegroundServiceTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun serviceFetchesTheParcelsReportsProgressAndStops() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val finished = CountDownLatch(1)
        // These are written from the service's callbacks and read only after the latch, which
        // orders the writes before the reads.
        var last: ParcelForegroundServiceStatus? = null
        var error: Throwable? = null
        val controller = Robolectric.buildService(
            ParcelsForegroundService::class.java,
            ParcelsForegroundService.createIntent(context, CacheMode.FORCE_UPDATE)
        ).create()
        // The listener is attached after create but before startCommand, so it sees the whole run.
        controller.get().setListener(object : ParcelsUpdateListener {
            override fun onStatusChanged(status: ParcelForegroundServiceStatus) { last = status }
            override fun onFinished() = finished.countDown()
            override fun onError(throwable: Throwable) { error = throwable; finished.countDown() }
        })

        controller.startCommand(0, 1)

        assertTrue(finished.await(10, TimeUnit.SECONDS))
        assertNull(error)
        assertEquals(13, last!!.updateStatus!!.parcelsUpdated.size)
        // The service leaves the foreground on its worker thread right after telling the listener.
        val deadline = System.currentTimeMillis() + 5_000
        while (!shadowOf(controller.get()).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertFalse(ParcelsForegroundService.status.isRunning)
    }
}
