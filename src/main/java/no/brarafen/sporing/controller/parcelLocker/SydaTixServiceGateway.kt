package no.brarafen.sporing.controller.parcelLocker

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.callback.ResultHandle
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerToken
import no.brarafen.sporing.controller.services.SydaTixForegroundService

/**
 * Gateway for managing connection to the SWIP box foreground service.
 * Handles service binding, lifecycle management, and communication with the SWIP box hardware.
 *
 * @property context Context used for service binding
 */
class SydaTixServiceGateway(
    private val context: Context,
) {
    /** Reference to the foreground service instance */
    private var service: SydaTixForegroundService? = null

    /** Connection of the current binding to the foreground service */
    private var serviceConnection: ServiceConnection? = null

    /**
     * Sends user identification and authentication data to the SWIP box service.
     *
     * @param uid The user's unique identifier for authentication
     * @param key The authentication key or token for validating the connection
     */
    fun sendUid(
        uid: String,
        key: String?,
    ) {
        // Every call in this class goes through service?., so until onServiceConnected has stored
        // the binder's service, calls are dropped without error. A null key is passed on
        // unchanged.
        service?.connect(uid, key)
    }

    /**
     * Disconnects the current session with the service and SWIP box
     */
    fun disconnect() {
        service?.disconnect()
    }

    /**
     * Sends a parcel locker token to open a specific compartment in the SWIP box.
     *
     * @param token The token data required to authenticate and open a specific compartment
     */
    fun sendToken(token: ParcelLockerToken) {
        service?.openCompartment(token)
    }

    /**
     * Releases resources and clears the service listener
     */
    fun release() {
        service?.clearListener()
        serviceConnection?.let { context.unbindService(it) }
        serviceConnection = null
    }

    /**
     * Registers a listener for handling callback events from the SWIP box service.
     *
     * @param listener The callback interface to receive event notifications
     */
    fun setListener(listener: ResultHandle) {
        service?.setListener(listener)
    }

    /**
     * Configures whether the service should run in foreground mode.
     *
     * @param foreground Boolean flag to set foreground operation mode
     */
    suspend fun setForeground(foreground: Boolean) {
        service?.stopAfterDelay(foreground)
    }

    /**
     * Initializes and starts the foreground service, then binds to it.
     */
    suspend fun startService(parcelNumber: String) {
        // The service is started before binding so it runs as a started service and stays alive
        // after clients unbind. Starting it with startForegroundService obliges it to call
        // startForeground soon after it starts.
        val serviceIntent = Intent(context, SydaTixForegroundService::class.java)
        serviceIntent.putExtra("foreground_parcel_number", parcelNumber)
        ContextCompat.startForegroundService(context, serviceIntent)
        // Returns only once the binding has delivered the service instance.
        bindService()
    }

    /**
     * Binds to the foreground service using coroutine suspension for async operation.
     */
    private suspend fun bindService() =
        suspendCancellableCoroutine<Unit> { cont ->
            val connection =
                object : ServiceConnection {
                    override fun onServiceConnected(
                        className: ComponentName,
                        serviceBinder: IBinder,
                    ) {
                        // The cast holds only for the service's in-process LocalBinder; any other
                        // binder throws ClassCastException.
                        val binder = serviceBinder as SydaTixForegroundService.LocalBinder
                        service = binder.getService()
                        cont.resume(Unit, null)
                    }

                    override fun onServiceDisconnected(arg0: ComponentName) {
                        // An unbind may report a binding that has already delivered its service.
                        if (cont.isActive) cont.resumeWithException(IllegalStateException("Foreground service disconnected"))
                    }
                }

            val intent = Intent(context, SydaTixForegroundService::class.java)
            serviceConnection?.let { context.unbindService(it) }
            serviceConnection = connection
            // BIND_AUTO_CREATE creates the service if it is not already running, so the binding
            // does not depend on the earlier start having taken effect.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
}
