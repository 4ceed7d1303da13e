/*
 * Checks that a full sync fills the local database. After signing in against the local server, the
 * test runs ParcelsUpdater.update with FORCE_UPDATE on the IO dispatcher. It then reads the stored
 * parcels back through ParcelRepository.fetchParcels with validTime set to null. It expects
 * thirteen parcels and checks one of them field by field: its consignment number, its COLLECTABLE
 * status and that its events were stored with it.
 */
package updater

import app.parcel.ParcelRepository
import app.prefs.AuthTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import testing.serverToken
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

@RunWith(RobolectricTestRunner::class)
class ParcelsUpdaterTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun syncStoresTheTrackedParcelsInTheDatabase() {
        // This clears the static state an earlier test left, before any app code runs.
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())

        val stored = runBlocking {
            // Room refuses the main thread, as the app's callers run the sync off it.
            withContext(Dispatchers.IO) {
                // getOrThrow turns a failed sync into a test failure with its exception, instead
                // of letting the test go on to read an empty database. The two empty lambdas are
                // callbacks that this test ignores.
                ParcelsUpdater.update(context, CacheMode.FORCE_UPDATE, {}, {}).getOrThrow()
                // The read runs in the same IO block after update has returned, so the query sees
                // what the sync wrote.
                ParcelRepository.fetchParcels(context, ParcelDbQuery(validTime = null))
            }
        }

        // This count must match the parcels the server returns for this account. Changing the
        // server's parcel data means changing this number too.
        assertEquals(13, stored.size)
        val parcel = stored.single { it.parcel.parcelNumber == "370712345678901234" }.parcel
        // Here the consignment number is the parcel number with its first digit dropped:
        // 370712345678901234 gives 70712345678901234.
        assertEquals("70712345678901234", parcel.consignmentNumber)
        assertEquals(ParcelStatus.COLLECTABLE, parcel.status)
        // The parcel's tracking events must be stored along with it, not only its own fields.
        assertTrue(parcel.events.isNotEmpty())
    }
}
