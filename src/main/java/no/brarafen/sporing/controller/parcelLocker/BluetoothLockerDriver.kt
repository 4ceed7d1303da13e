/*
 * start reports the adapter's state through the callbacks, then registers a non-exported receiver
 * for ACTION_STATE_CHANGED that maps STATE_ON and STATE_OFF to the same callbacks. The
 * transitional states call nothing. stop unregisters that receiver.
 */
package no.brarafen.sporing.controller.parcelLocker

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.format.AppLogger

/**
 * Observes whether Bluetooth is switched on: [start] reports the current state at once, then
 * each change, until [stop].
 */
class BluetoothLockerDriver(
    private val context: Context,
) : LockerDriver {

    private var receiver: BroadcastReceiver? = null

    /**
     * A missing manager or adapter counts as Bluetooth being off.
     */
    private fun isEnabled() =
        ContextCompat.getSystemService(context, BluetoothManager::class.java)?.adapter?.isEnabled == true

    override fun start(onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (isEnabled()) onSuccess() else onFailure()
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without the state extra reads as ERROR and calls nothing.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> onSuccess()
                    BluetoothAdapter.STATE_OFF -> onFailure()
                }
            }
        }
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun stop() {
        try {
            receiver?.let {
                context.unregisterReceiver(it)
                // The field is cleared only after unregistering succeeds.
                receiver = null
            }
        } catch (e: IllegalArgumentException) {
            AppLogger.logException("BluetoothLockerDriver receiver already unregistered.", e)
        }
    }
}
