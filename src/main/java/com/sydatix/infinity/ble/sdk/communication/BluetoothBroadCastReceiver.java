package com.sydatix.infinity.ble.sdk.communication;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Listens for Bluetooth being turned on or off and passes the new state on to the subscribed
 * screens, as a broadcast with the state in the "EXTRA_BUNDLE" extra.
 */
class BluetoothBroadCastReceiver extends BroadcastReceiver {
    private final Set<String> callbackIntents = new LinkedHashSet<>();

    BluetoothBroadCastReceiver(String intentAction) {
        callbackIntents.add(intentAction);
    }

    IntentFilter getActionToListen() {
        return new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    }

    void addLockerCallback(String callbackIntent) {
        callbackIntents.add(callbackIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("state", intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1));
        for (String action : callbackIntents) {
            Intent event = new Intent(action);
            event.putExtra("EXTRA_BUNDLE", bundle);
            context.sendBroadcast(event);
        }
    }
}
