/*
 * Debounces street-name suggestions. Each call cancels the search still pending in searchJob and
 * schedules a new one that queries AddressSuggestionLoader after 250 ms.
 */
package app.quabera

import android.app.Application
import app.background.AddressSuggestionLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress

class StreetSearchViewModel(application: Application) : BaseViewModel(application) {

    private var searchJob: Job? = null

    fun searchStreets(
        partialStreetName: String,
        municipality: String?,
        callback: (result: Result<List<SuggestedAddress>>) -> Unit,
    ): Job = launchTask {

        // Debounce: drop the running search and wait briefly before querying.
        searchJob?.cancel()
        searchJob = launchTask {

            // Typing "Ka" and then "Kar" within 250 ms cancels the first search during this delay,
            // so only "Kar" is queried and reported.
            delay(250)

            val result = AddressSuggestionLoader.fetchAddressSuggestions(appContext, partialStreetName, municipality)

            callback(result)
        }
    }

    companion object

}
