/*
 * Refreshes parcels through ParcelViewModel against the test server, then reads them back from the
 * database. Server tokens are saved first so the update runs signed in. When the update finishes,
 * the test observes a query with no valid time, and its result must list 13 parcels, one of them
 * numbered 370712345678901234.
 */
package app.quabera

import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback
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
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ParcelViewModelTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun updatedParcelsAreListedFromTheDatabase() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // Saved before the view model is built, so the update can call the server signed in.
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val viewModel = ParcelViewModel(context)

        var done = false
        var error: Any? = null
        // The third callback records an error and the fourth marks the update finished; the first
        // two do nothing here.
        viewModel.updateParcels(ParcelsUpdateCallback<Any>({}, {}, { error = it }, { done = true }))
        waitFor { done }
        assertTrue(done)
        // error stays null only if the error callback never ran.
        assertEquals(null, error)

        var listed: Result<*>? = null
        // The listing arrives as an untyped value and is cast to Result to unwrap it.
        viewModel.observeParcelQuery(ParcelDbQuery(validTime = null)) { listed = it as Result<*> }
        waitFor { listed != null }

        val parcels = listed!!.getOrThrow() as List<*>
        assertEquals(13, parcels.size)
        assertTrue(parcels.any { (it as ParcelData).parcel.parcelNumber == "370712345678901234" })
    }
}
