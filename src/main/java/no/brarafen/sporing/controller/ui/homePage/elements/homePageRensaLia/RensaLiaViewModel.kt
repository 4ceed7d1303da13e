/*
 * Holds the distribution-date screen state and drives loads through RensaLiaService. At creation
 * it loads the dates for the stored postal code if that code passes validation. Each load
 * publishes a loading state, then saves the code and schedules the daily worker. Only after that
 * does it fetch the dates and publish the Result. setPostalCode only replaces the state, and
 * resetWidget clears both the stored data and the state.
 */
package no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.quabera.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.DistributionPostalCodeStore
import state.DistributionDatesState
import no.brarafen.sporing.controller.utils.Validator

class RensaLiaViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every update replaces this whole value, either with a copy or with a new state.
     */
    private val postalCodeState = mutableStateOf(
        DistributionDatesState(
            postalCode = "",
            loading = false,
            result = null
        )
    )

    private val uiState = derivedStateOf {
        postalCodeState.value
    }

    val currentState: DistributionDatesState
        get() = uiState.value

    init {
        viewModelScope.launch(Dispatchers.IO) {

            val storedPostalCode = DistributionPostalCodeStore.INSTANCE.getPostalCode(appContext)

            // If the stored code fails validation, the initial empty state stays in place and
            // nothing is fetched or scheduled.
            if (!Validator.isValidPostalCode(storedPostalCode)) return@launch

            // loadRensaLia runs on Main, so its state writes happen on the main thread.
            withContext(Dispatchers.Main) {
                loadRensaLia(storedPostalCode)
            }
        }
    }

    private suspend fun loadRensaLia(postalCode: String) {
        // The copy keeps the previous result while loading is true, until the fetch replaces it.
        postalCodeState.value = currentState.copy(postalCode = postalCode, loading = true)

        // The code is saved before fetching, so the daily background worker uses the same code.
        DistributionPostalCodeStore.INSTANCE.setPostalCode(appContext, postalCode)
        RensaLiaService.schedulePeriodicWork(appContext)

        val result = RensaLiaService.fetchRensaLia(appContext, postalCode)

        // This reads currentState again after the fetch, so changes made during the fetch are
        // kept. The Result is stored whether it succeeded or failed.
        postalCodeState.value = currentState.copy(
            loading = false,
            result = result
        )
    }

    /**
     * Forkaster postkoden som mottakerdatoene tidligere har blitt hentet fra og dermed
     * også de forrige mottakerdatoene.
     */
    fun resetWidget() =
        viewModelScope.launch {
            RensaLiaService.refreshWidget(appContext)
            // The state is reset after refreshWidget returns, even when its Result is a failure.
            postalCodeState.value = DistributionDatesState(
                postalCode = "",
                loading = false,
                result = null
            )
        }

    fun reloadRensaLia() =
        viewModelScope.launch(Dispatchers.IO) {
            // This reloads the code that is currently in the state, which setPostalCode may have
            // changed since the last load.
            loadRensaLia(currentState.postalCode)
        }

    fun setPostalCode(postalCode: String) {
        // Nothing is saved or fetched here. The new code takes effect only when reloadRensaLia is
        // called.
        postalCodeState.value = DistributionDatesState(
            postalCode = postalCode,
            loading = false,
            result = null
        )
    }
}
