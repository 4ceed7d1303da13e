/*
 * Runs delivery commands off the main thread and reports each outcome to a caller-supplied
 * callback, and also drives a repeating refresh of one consignment. Each command method wraps a
 * DeliveryCommands call in launchTask, moves the call onto Dispatchers.IO, and passes the
 * resulting Result to the callback through invokeLogged. The refresh loop runs in viewModelScope,
 * so it ends when the view model is cleared.
 */
package app.quabera

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.background.DeliveryCommands
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.glow.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload

class DeliveryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the current refresh loop; null until startPolling first runs.
     */
    private var pollingJob: Job? = null

    fun cancelFlexDelivery(
        consignmentNumber: String,
        callback: (Result<*>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            DeliveryCommands.cancelFlexDelivery(appContext, consignmentNumber)
        }
        callback.invokeLogged(result)
    }

    fun setDeliveryWindow(
        consignmentNumber: String,
        selectedDate: EstimatedDeliveryTimeWindow,
        callback: (Result<*>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            DeliveryCommands.changeDeliveryDay(appContext, consignmentNumber, selectedDate)
        }
        callback.invokeLogged(result)
    }

    fun startPolling(context: Context, consignmentNumber: String) {
        // Cancelling the previous job first keeps at most one loop running, so a second call for
        // another consignment stops polling the first.
        pollingJob?.cancel()
        // Waits one interval before each poll until the job is cancelled.
        pollingJob = viewModelScope.launch(Dispatchers.IO) {
            // delay throws when the job is cancelled, so a cancel during the wait ends the loop
            // with no further refresh. With a 30_000 ms interval, the first refresh comes 30 s
            // after start.
            while (isActive) {
                delay(pollInterval())
                DeliveryCommands.refreshDelivery(context, consignmentNumber)
            }
        }
    }

    fun updateFlexDelivery(
        consignmentNumber: String,
        flexPayload: CreateUpdateFlexDeliveryPayload,
        glowAction: AnalyticsTracker.GlowAction,
        callback: (Result<*>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            DeliveryCommands.updateFlexDelivery(
                appContext,
                consignmentNumber,
                flexPayload,
                glowAction
            )
        }
        callback.invokeLogged(result)
    }

    fun renameLock(
        consignmentNumber: String,
        doorBellName: LockNumberNamePayload,
        callback: (Result<*>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            DeliveryCommands.updateLockNumberName(
                appContext,
                consignmentNumber,
                doorBellName
            )
        }
        callback.invokeLogged(result)
    }

    companion object {
        /**
         * The value is in milliseconds, the unit delay takes, so 30_000L is 30 seconds.
         */
        private fun pollInterval(): Long = 30_000L
    }
}
