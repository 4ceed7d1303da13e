/*
 * Callback contract for events from a locker's GATT connection; every method except getUid takes
 * the device uid first and returns nothing, and getUid is the only one that answers a value.
 */
package com.sydatix.infinity.ble.sdk.communication;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.List;

/**
 * Events BleCommunication reads from the GATT connection, keyed by locker uid.
 */
interface BleListener {
    void onConnectionStatusChanged(String deviceUID, int statusCode, int newState);

    void onCompartmentStatusChanged(String deviceUID, int comPartMentIndex, int status);

    void onMtuAvailable(String deviceUID, int mtu);

    void onCharacteristicWritten(String deviceUID);

    void onAuthResponseAvailable(String deviceUID, String response);

    void onPlainDataAvailable(String deviceUID, byte[] data);

    void onC2Available(String deviceUID, String rToken);

    void onSubscribeNext(String deviceUID);

    void onCharacteristicAvailableForSubscription(String deviceUID, List<BluetoothGattCharacteristic> characteristics);

    void onError(String deviceUID, int eventCode);

    /**
     * Maps a MAC address to the uid the other events are keyed by.
     */
    String getUid(String macAddress);
}
