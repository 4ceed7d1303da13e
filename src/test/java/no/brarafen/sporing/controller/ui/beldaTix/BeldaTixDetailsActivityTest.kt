package no.brarafen.sporing.controller.ui.beldaTix

import androidx.compose.ui.test.ComposeTree
import app.parcel.ParcelRepository
import app.prefs.AuthTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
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
class BeldaTixDetailsActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun showsTheCustomsOfTheParcelItIsOpenedWith() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val parcelData = runBlocking {
            withContext(Dispatchers.IO) {
                ParcelsUpdater.update(context, CacheMode.FORCE_UPDATE, {}, {}).getOrThrow()
                ParcelRepository.fetchParcels(context, ParcelDbQuery(parcelNumbers = listOf("370744444444444444"))).single()
            }
        }

        val activity = Robolectric.buildActivity(
            BeldaTixDetailsActivity::class.java, BeldaTixDetailsActivity.newIntent(context, parcelData)
        ).setup().get()

        // The profile arrives from a background thread; the details show once it is there.
        var texts = ""
        waitFor { texts = ComposeTree.texts(ComposeTree.of(activity)).joinToString(); "Merverdiavgift" in texts }
        assertTrue(ComposeTree.dump(activity), "Headphones" in texts && "Merverdiavgift" in texts)
    }
}
