/*
 * Fetches a pick-up point's weekly traffic through PibCacheViewModel from the test server.
 * updateCache takes the point's id, 121212, and reports a Result to its callback. The test waits
 * for that result and expects the week for the same id with at least one day.
 */
package app.quabera

import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class PibCacheViewModelTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun busyTimesOfAPickUpPointAreFetchedFromTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val viewModel = PibCacheViewModel(RuntimeEnvironment.getApplication())

        var result: Result<PibTrafficWeek?>? = null
        viewModel.updateCache("121212") { result = it }
        waitFor { result != null }

        // getOrThrow rethrows a failed fetch, and !! fails the test when the fetch succeeds with
        // no week.
        val week = result!!.getOrThrow()!!
        assertEquals("121212", week.pib)
        assertTrue(week.days.isNotEmpty())
    }
}
