/*
 * Holds the parcel list screen's state in Compose state objects: the selected tab, the selected
 * parcel, an error, and the last query paired with its result. runSearch cancels any running
 * search. If the query equals the last successful one, it reuses that result. Otherwise, on the IO
 * dispatcher, it narrows by search term against a cached parcel list, queries the list, stores the
 * result with its query and passes it to the callback. debounceSearch waits 200 ms before calling
 * runSearch, and a newer call drops any pending one.
 */
package parcellist

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.background.ParcelCacheSync
import app.quabera.ParcelViewModel
import controller.extensions.collectResult
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.homePage.SelectedParcel
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData
import no.brarafen.sporing.controller.model.parcel.list.ParcelListManagerQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListQuery
import no.brarafen.sporing.controller.model.parcel.list.search.BrasaDexData
import no.brarafen.sporing.controller.model.parcel.list.search.BrasaDexResults
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab

class ParcelListViewModel(
    application: Application,
) : ParcelViewModel(application) {
    private var debounceJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Filled only when a search has a term, then reused by every later search; nothing here clears
     * it.
     */
    private var lastResults: List<BrasaDexData>? = null
    private var tabState = mutableStateOf(ParcelListTab.ALL)
    private val selectedTab = derivedStateOf { tabState.value }
    private val selectedParcelState: MutableState<SelectedParcel?> = mutableStateOf(null)
    private val selectedParcel = derivedStateOf { selectedParcelState.value }
    private var errorState: MutableState<Throwable?> = mutableStateOf(null)
    /**
     * An error set through setError wins; with none set, a failed last list result supplies the
     * error.
     */
    private val error =
        derivedStateOf { errorState.value ?: listDataState.value?.second?.exceptionOrNull() }
    private var listDataState = mutableStateOf<Pair<ParcelListQuery, Result<ParcelListData>>?>(null)
    private val parcelListData = derivedStateOf { listDataState.value?.second?.getOrNull() }

    fun selectTab(tab: ParcelListTab) {
        tabState.value = tab
    }

    fun getParcelListData(): ParcelListData? {
        return parcelListData.value
    }

    fun runSearch(query: ParcelListQuery, callback: (result: Result<ParcelListData>) -> Unit) {
        // Cancelling first keeps an outdated search from storing its result or calling its
        // callback once cancellation takes effect.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val parcelListDataResult = withContext(Dispatchers.IO) {
                // The stored result is reused only for an equal query that succeeded, so a failed
                // query is always run again.
                listDataState.value?.let { (lastQuery, lastResult) ->
                    if (lastQuery == query && lastResult.isSuccess) {
                        return@withContext lastResult
                    }
                }
                val searchTerm = query.searchTerm

                val searchResults = if (searchTerm != null) {
                    // Store old results if found
                    if (lastResults == null) {
                        ParcelCacheSync.getParcelCache(appContext).collectResult(this@launch) { results ->
                            lastResults = results.getOrNull()
                        }
                    }
                    // Without cached parcels, searchResults is null, just as when there is no
                    // search term.
                    lastResults?.let {
                        BrasaDexResults.newInstance(searchTerm, it)
                    }
                } else {
                    null
                }
                ParcelCacheSync.queryParcelList(
                    appContext,
                    ParcelListManagerQuery(query.params, searchResults)
                )
            }
            // Failures are stored too, which is how the error state picks them up.
            listDataState.value = query to parcelListDataResult
            callback.invokeLogged(parcelListDataResult)
        }
    }

    fun debounceSearch(query: ParcelListQuery) = viewModelScope.launch {
        // Calls at 0 and 100 ms leave one search at 300 ms; a further call at 250 ms cancels that
        // and searches once at 450 ms.
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch {
            //Introduce a delay of 200ms between queries
            delay(200)
            // The callback does nothing, so debounced results are seen only through the stored
            // state.
            runSearch(query) {
            }
        }
    }

    fun getSelectedParcelState(): State<SelectedParcel?> {
        return selectedParcel
    }

    fun getSelectedTab(): ParcelListTab = selectedTab.value

    fun getError(): Throwable? =
        error.value

    fun selectParcel(parcel: SelectedParcel?) {
        selectedParcelState.value = parcel
    }

    fun setError(e: Throwable?) {
        errorState.value = e
    }
}
