/*
 * Checks that a search of the parcel list finds a stored parcel by its sender's name. The test
 * signs in against the local server and lets the view model fetch the parcels through
 * updateParcels. It then searches with CacheMode.FORCE_CACHE. It expects exactly one exact hit,
 * listed by parcel number, and expects the view model to keep the same list data that the search
 * answered with.
 */
package parcellist

import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData
import no.brarafen.sporing.controller.model.parcel.list.ParcelListQuery
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import testing.await

@RunWith(RobolectricTestRunner::class)
class ParcelListViewModelTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun searchingTheParcelListFindsTheStoredParcelBySenderName() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val viewModel = ParcelListViewModel(context)
        // Only the fourth callback ends the wait. The search below asks for FORCE_CACHE, so the
        // parcels have to be fetched before it runs.
        await<Unit> { done -> viewModel.updateParcels(ParcelsUpdateCallback<Any>({}, {}, {}, { done(Unit) })) }

        // runSearch answers with a Result. The getOrThrow call below rethrows a failure, so the
        // test fails with the search's own cause.
        val result = await<Result<ParcelListData>> { done ->
            viewModel.runSearch(ParcelListQuery(CacheMode.FORCE_CACHE, searchTerm = "sportsbutikken"), done)
        }

        val listData = result.getOrThrow()
        // searchResults is nullable. A null here also fails the equality check.
        assertEquals(listOf("370798765432109876"), listData.searchResults?.listOfParcelNumbersOnExactHits)
        // The view model must hold the search's data as its current list data, equal to what the
        // callback received.
        assertEquals(listData, viewModel.getParcelListData())
    }
}
