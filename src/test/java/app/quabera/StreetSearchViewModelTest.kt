/*
 * Checks that StreetSearchViewModel delivers only the later of two quick searchStreets calls. A
 * search for "bry" is followed at once by "mar" with postal code 0555, and exactly one result,
 * holding Markveien, may reach the callback. The loop and the final idle drive the main looper so
 * that the callbacks can arrive at all.
 */
package app.quabera

import android.os.Looper
import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class StreetSearchViewModelTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun onlyTheLatestTypedStreetIsSearched() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val viewModel = StreetSearchViewModel(RuntimeEnvironment.getApplication())

        val results = mutableListOf<Result<List<SuggestedAddress>>>()
        viewModel.searchStreets("bry", null) { results.add(it) }
        viewModel.searchStreets("mar", "0555") { results.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, advancing the main looper in 50 ms steps with a short real sleep
        // between, so background work can post its result.
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // After the first result, 500 ms more are run, giving a late answer to the first search
        // time to appear and break the single-result check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))

        assertEquals(1, results.size)
        assertEquals(listOf("Markveien"), results.single().getOrThrow().map { it.streetName })
    }
}
