/*
 * Searches for a parcel by its number through ParcelActions, against the local test server.
 * freshViewModelFactory runs first, and the client's base URL is pointed at the server before the
 * search. The answer must hold exactly one parcel, collectable, with the expected consignment
 * number.
 */
package app.delivery.api

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelSearchTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun parcelSearchedByItsNumberComesBackFromTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()

        val parcels = runBlocking { ParcelActions.fetchParcelList(context, "370712345678901234") }

        assertEquals(1, parcels.size)
        // The consignment number is the searched number without its leading 3: 370712345678901234
        // gives 70712345678901234.
        assertEquals("70712345678901234", parcels[0].consignmentNumber)
        assertEquals(ParcelStatus.COLLECTABLE, parcels[0].status)
    }
}
