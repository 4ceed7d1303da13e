/*
 * Checks that the discount code list shows the code of a parcel synced from the test server. The
 * test signs in with the server token, forces a parcel update on the IO dispatcher and blocks
 * until it ends. Only then does it build the list activity and poll its Compose texts for LOPE20.
 */
package no.brarafen.sporing.controller.ui.discountCode.list

import androidx.compose.ui.test.ComposeTree
import app.prefs.AuthTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.cache.CacheMode
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import updater.ParcelsUpdater
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ListDiscountCodesActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun listShowsTheDiscountCodeOfASyncedParcel() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        runBlocking {
            withContext(Dispatchers.IO) {
                // FORCE_UPDATE and getOrThrow make the list read freshly synced parcels, and a
                // failed sync ends the test here.
                ParcelsUpdater.update(context, CacheMode.FORCE_UPDATE, {}, {}).getOrThrow()
            }
        }

        val activity = Robolectric.buildActivity(
            ListDiscountCodesActivity::class.java, ListDiscountCodesActivity.createIntent(context)
        ).setup().get()

        // The query answers from a background thread; the list recomposes once it arrives.
        var texts = ""
        waitFor { texts = ComposeTree.texts(ComposeTree.of(activity)).joinToString(); "LOPE20" in texts }
        // Passing the tree dump as the message shows the rendered texts when LOPE20 never
        // appeared.
        assertTrue(ComposeTree.dump(activity), "LOPE20" in texts)
    }
}
