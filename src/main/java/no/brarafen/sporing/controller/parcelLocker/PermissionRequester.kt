package no.brarafen.sporing.controller.parcelLocker

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.quabera.ParcelLockerViewModel
import app.format.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [LockerConnector] that checks whether the required
 * permissions are granted and reports the result through callbacks,
 * checking again each time the lifecycle owner resumes. The given
 * [context] must be a [LifecycleOwner].
 */
internal class PermissionRequester(
    private val context: Context,
) : LockerConnector {

    private fun hasPermissions() = ParcelLockerViewModel.requiredPermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private var lifecycleObserver: DefaultLifecycleObserver? = null
    /**
     * The cast runs at construction, so a context that is not a LifecycleOwner fails with
     * ClassCastException before any check.
     */
    private val lifecycleOwner: LifecycleOwner = context as LifecycleOwner

    /**
     * Reports the current permission state and registers a lifecycle observer
     * that reports it again on every resume of the lifecycle owner.
     * @param [onGranted] callback invoked when the permissions are granted
     *
     * @param [onDenied] callback invoked when the permissions are not granted
     */
    override suspend fun openConnection(onGranted: () -> Unit, onDenied: () -> Unit) {

        // The result is reported at once, so callers do not have to wait for the next resume to
        // learn the state.
        if (hasPermissions()) {
            onGranted()
        } else {
            onDenied()
        }

        // check the permissions again whenever the owner resumes
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (hasPermissions()) {
                    onGranted()
                } else {
                    onDenied()
                }
            }
        }
        // closeConnection removes only the observer stored here, so a later openConnection
        // replaces the one it will remove.
        lifecycleObserver = observer

        //attach to the owner's lifecycle
        withContext(Dispatchers.Main) {
            // Lifecycle observers are added on the main thread. If the owner is already resumed,
            // the new observer is brought up to that state, so onResume fires and the result is
            // reported a second time.
            lifecycleOwner.lifecycle.addObserver(observer)
        }
    }

    /**
     * Removes the [lifecycleObserver] instance from the owner's lifecycle.
     */
    override suspend fun closeConnection() {
        withContext(Dispatchers.Main) {
            try {
                //cleanup
                lifecycleObserver?.let {
                    lifecycleOwner.lifecycle.removeObserver(it)
                    // Clearing the field makes a repeated closeConnection do nothing.
                    lifecycleObserver = null
                }
            } catch (e: Exception) {
                // A failed removal is only logged, so closeConnection never throws from here.
                AppLogger.logException(
                    "PermissionObserver lifecycleObserver already unregistered.", e
                )
            }
        }
    }

}
