/*
 * Turns five app-internal broadcast actions into one LiveData stream of Intents, which is live
 * only while the LiveData has an active observer. onActive registers one shared receiver under
 * each action, the receiver posts every Intent it gets as the new value, and onInactive removes it
 * again.
 */
package no.brarafen.sporing.controller.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

class SydaTixCallBackBroadcastReceiverLiveData(private val context: Context) :
    LiveData<Intent>() {

    /**
     * One receiver object serves all five actions, so observers tell the callbacks apart by the
     * Intent's action.
     */
    private val sydatixCallBackBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // postValue hands the Intent to the main thread, so if several arrive before it runs,
            // observers see only the last one.
            postValue(intent)
        }
    }

    override fun onActive() {
        super.onActive()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            context,
            sydatixCallBackBroadCastReceiver,
            IntentFilter("swipboks_connection_status_intent_action_key"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            context,
            sydatixCallBackBroadCastReceiver,
            IntentFilter("swipboks_post_token_intent_action_key"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            context,
            sydatixCallBackBroadCastReceiver,
            IntentFilter("swipboks_compartment_status_intent_action_key"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            context,
            sydatixCallBackBroadCastReceiver,
            IntentFilter("swipboks_connection_error_intent_action_key"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            context,
            sydatixCallBackBroadCastReceiver,
            IntentFilter("swipboks_firmware_status_intent_action_key"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onInactive() {
        super.onInactive()
        // One unregister call drops the receiver for all five filters added in onActive, so each
        // active and inactive cycle stays balanced.
        context.unregisterReceiver(sydatixCallBackBroadCastReceiver)
    }
}
