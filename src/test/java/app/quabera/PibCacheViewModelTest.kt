package app.quabera

import android.os.Looper
import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

@RunWith(RobolectricTestRunner::class)
class PibCacheViewModelTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun busyTimesOfAPickUpPointAreFetchedFromTheServer() {
        NetworkClients.baseUrl = Server.start()
        val viewModel = PibCacheViewModel(RuntimeEnvironment.getApplication())

        var result: Result<PibTrafficWeek?>? = null
        viewModel.updateCache("121212") { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val week = result!!.getOrThrow()!!
        assertEquals("121212", week.pib)
        assertTrue(week.days.isNotEmpty())
    }
}
