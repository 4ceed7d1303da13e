/*
 * Tests that SellaTroActivity lists a parcel archived on the server and leaves out the others. In
 * one blocking IO coroutine the test syncs parcels with ParcelsUpdater, picks parcel
 * 370755555555555555 from ParcelRepository and archives it with ParcelUpdater. It then builds the
 * page and waits for "MØBELHUSET" to show. Finally it checks, ignoring case, that "Møbelhuset" is
 * present and that neither "Joggesko" nor "Nettbutikken" appears.
 */
package no.brarafen.sporing.controller.ui.sellaTro

import androidx.compose.ui.test.ComposeTree
import app.background.ParcelUpdater
import app.parcel.ParcelRepository
import app.prefs.AuthTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import updater.ParcelsUpdater
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SellaTroActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aParcelArchivedOnTheServerShowsInTheArchiveAndOthersDoNot() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        // Dispatchers.IO keeps the network and database work off the main thread, and runBlocking
        // holds the test until the parcel is archived, before the page is built.
        runBlocking(Dispatchers.IO) {
            // The two empty lambdas are the callbacks the update takes; getOrThrow fails the test
            // if the sync fails.
            ParcelsUpdater.update(context, CacheMode.FORCE_UPDATE, {}, {}).getOrThrow()
            // Reads back the parcels just synced; single fails unless exactly one has this number.
            val parcel = ParcelRepository.fetchParcels(context, ParcelDbQuery(validTime = null))
                .single { it.parcel.parcelNumber == "370755555555555555" }.parcel
            ParcelUpdater.archiveParcel(context, parcel).getOrThrow()
        }

        val intent = SellaTroActivity.createIntent(context, "home_page")
        val activity = Robolectric.buildActivity(SellaTroActivity::class.java, intent).setup().get()
        // The page is read from the database off the main thread: wait until it shows (ten seconds at most)
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "MØBELHUSET") != null }

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        val dump = ComposeTree.dump(activity)
        // The wait matches the upper-case text exactly, while the checks ignore case, so either
        // spelling passes here.
        assertTrue(dump, texts.any { it.contains("Møbelhuset", ignoreCase = true) })
        assertFalse(dump, texts.any { it.contains("Joggesko", true) || it.contains("Nettbutikken", true) })
    }
}
