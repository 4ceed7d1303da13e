/*
 * Keeps a FIFO queue of characteristics, filled by subscribeForDoorService, which also stores the
 * gatt and uid that later subscribeNext calls use. Each subscribeNext takes one characteristic off
 * the front, so isSubscriptionPending stays true until the last is taken.
 */
package com.sydatix.infinity.ble.sdk.communication.bluetoothHelpers;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.sydatix.infinity.ble.sdk.utils.BleConstants;
import com.sydatix.infinity.ble.sdk.utils.Logger;

import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;

/**
 * Turns on notifications for the door characteristics one at a time: each descriptor write must
 * finish before the next subscription is asked for.
 */
public class BluetoothSubscriber {
    private final ArrayDeque<BluetoothGattCharacteristic> pending = new ArrayDeque<>();
    private BluetoothGatt bluetoothGatt;
    private String deviceUID;

    public void subscribeForDoorService(String deviceUID, BluetoothGatt bluetoothGatt, List<BluetoothGattCharacteristic> characteristics) {
        this.deviceUID = deviceUID;
        this.bluetoothGatt = bluetoothGatt;
        // A new call drops whatever was still queued from an earlier device or connection.
        pending.clear();
        pending.addAll(characteristics);
        subscribeNext();
    }

    public boolean isSubscriptionPending() {
        return !pending.isEmpty();
    }

    public void subscribeNext() {
        BluetoothGattCharacteristic characteristic = pending.poll();
        // Returns early when nothing was queued or no gatt has been set.
        if (characteristic == null || bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(BleConstants.DESCRIPTOR_UUID_FOR_NOTIFICATION));
        // If the characteristic lacks the notification descriptor, only the local flag is set and
        // no descriptor write is sent.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
        Logger.logEvent("subscription requested", deviceUID + " " + characteristic.getUuid());
    }
}
