/*
 * Loads the home page's news teasers through CacheViewModel, against the test server. loadNews
 * hands its result to a callback, and the test waits for it. It then expects a teaser titled Flere
 * pakkebokser and expects the view model to keep the same result in news.
 */
package app.quabera

import no.brarafen.sporing.controller.model.homePage.NewsTeaser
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
class CacheViewModelTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun newsTeasersAreLoadedAndKeptForTheHomePage() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val viewModel = CacheViewModel(RuntimeEnvironment.getApplication())

        var result: Result<List<NewsTeaser>>? = null
        viewModel.loadNews { result = it }
        waitFor { result != null }

        // getOrThrow rethrows the failure if the load failed.
        val teasers = result!!.getOrThrow()
        assertTrue(teasers.any { it.title == "Flere pakkebokser" })
        // Equal to the callback's result, so the teasers stay on the view model after loading.
        assertEquals(result, viewModel.news)
    }
}
