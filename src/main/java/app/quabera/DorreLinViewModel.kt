/*
 * Runs four return-mailbox operations against DorreLinRepository and reports each outcome to a
 * callback supplied by the caller. Each operation is started in viewModelScope through
 * launchTracked, with the shared busy state. The repository call runs on the IO dispatcher, and
 * its Result goes to the callback through invokeLogged. isBusy exposes the same busy state through
 * a derived read. Results reach callers only through their callbacks.
 */
package app.quabera

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.background.DorreLinRepository
import controller.extensions.invokeLogged
import controller.extensions.launchTracked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.dorreLin.PickUpPointAddress
import no.brarafen.sporing.controller.model.dorreLin.ReturnMailboxReservation
import no.brarafen.sporing.controller.model.dorreLin.ReturnPickupDetails

class DorreLinViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This one flag is handed to every launchTracked call in this class, so all four operations
     * share a single busy indicator.
     */
    private var busy: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Compose derived state over busy: reading it during composition records a dependency on busy,
     * so a change to the flag can trigger recomposition.
     */
    private val busyState : State<Boolean> = derivedStateOf { busy.value }

    /**
     * Rebuilt on every access rather than stored, from the Application taken as App.
     */
    private val appContext: Context get() {
            val context: Context = getApplication<App>().applicationContext
            return context
        }


    fun loadPickUpPointAddress(callback: (Result<PickUpPointAddress>) -> Unit) = viewModelScope.launchTracked(busy) {
        // withContext suspends until the repository call finishes on the IO pool, then resumes in
        // the launching coroutine's context before the callback runs.
        val pickUpPointAddressStatus: Result<PickUpPointAddress> = withContext(Dispatchers.IO) {
            val loadIt: Result<PickUpPointAddress> =
                DorreLinRepository.fetchPickUpAddress(
                    context = appContext,
                )
            loadIt
        }
        // The callback receives either the success value or the failure held in the Result.
        return@launchTracked callback.invokeLogged(pickUpPointAddressStatus)
    }

    fun checkAddress(
        address: String,
        postalCode: String,
        callback: (Result<ReturnPickupDetails>) -> Unit
    ) = viewModelScope.launchTracked(busy) {
        val returnPickupDetails: Result<ReturnPickupDetails> = withContext(Dispatchers.IO) {
            // address and postalCode are forwarded unchanged, with no trimming or validation here,
            // so blank input reaches the repository as is.
            val loadIt: Result<ReturnPickupDetails> = DorreLinRepository.fetchReturnPickupDetails(appContext, address, postalCode)
            loadIt
        }
        return@launchTracked callback.invokeLogged(returnPickupDetails)
    }

    /**
     * Reads the derived state rather than busy directly, so the value reflects only what
     * launchTracked does with the flag it was given.
     */
    fun isBusy(): Boolean {
        return busyState.value
    }

    /**
     * reservation is passed through unchanged, and success carries no payload, so the callback
     * learns only whether ordering the mailbox succeeded.
     */
    fun confirmReservation(reservation: ReturnMailboxReservation, callback: (Result<Unit>) -> Unit) = viewModelScope.launchTracked(busy) {
        val orderedBox: Result<Unit> = withContext(Dispatchers.IO) {
            val loadIt: Result<Unit> = DorreLinRepository.orderReturnMailbox(
                context = appContext,
                reservation = reservation
            )
            loadIt
        }
        return@launchTracked callback.invokeLogged(orderedBox)
    }

    /**
     * Hands pickUpPoint to the repository's updateUserAddress and reports only success or failure.
     */
    fun lookupPickUpPoint(
        pickUpPoint: PickUpPointAddress,
        callback: (Result<Unit>) -> Unit
    ) = viewModelScope.launchTracked(busy) {
        val updated: Result<Unit> = withContext(Dispatchers.IO) {
            val loadIt: Result<Unit> = DorreLinRepository.updateUserAddress(
                context = appContext,
                address = pickUpPoint
            )
            loadIt
        }
        return@launchTracked callback.invokeLogged(updated)
    }

}
