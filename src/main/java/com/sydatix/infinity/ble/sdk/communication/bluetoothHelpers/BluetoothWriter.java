/*
 * startWriting stores the gatt, characteristic and token bytes, counts the chunks and sends the
 * first; writeSuccessful then sends each following one. A new startWriting call replaces this
 * state and restarts from chunk zero.
 */
package com.sydatix.infinity.ble.sdk.communication.bluetoothHelpers;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.sydatix.infinity.ble.sdk.utils.BleConstants;
import com.sydatix.infinity.ble.sdk.utils.BleUtils;
import com.sydatix.infinity.ble.sdk.utils.Logger;

/**
 * Writes a Base64 token to a characteristic in chunks of the connection's payload size, one chunk
 * per confirmed write.
 */
public class BluetoothWriter {
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic characteristic;
    private byte[] dataBytes = new byte[0];
    private int chunkSize = BleConstants.CHUNK_SIZE;
    private int chunkCount;
    private int nextChunk;

    public void startWriting(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, Integer chunkSize, String token) {
        this.bluetoothGatt = bluetoothGatt;
        this.characteristic = characteristic;
        // A null, zero or negative chunk size falls back to BleConstants.CHUNK_SIZE.
        this.chunkSize = chunkSize != null && chunkSize > 0 ? chunkSize : BleConstants.CHUNK_SIZE;
        this.dataBytes = BleUtils.convertStringToByteArray(token, 0, false);
        // Ceiling division: 45 bytes with size 20 give (45 + 19) / 20 = 3 chunks; an empty byte
        // array gives 0, so nothing is written.
        this.chunkCount = (dataBytes.length + this.chunkSize - 1) / this.chunkSize;
        this.nextChunk = 0;
        writeNextChunk();
    }

    /**
     * The previous chunk was written; sends the next one while any remain.
     */
    public void writeSuccessful() {
        writeNextChunk();
    }

    private void writeNextChunk() {
        if (bluetoothGatt == null || nextChunk >= chunkCount) {
            return;
        }
        byte[] chunk = BleUtils.getRequiredByteArrayChunk(dataBytes, nextChunk++, chunkSize);
        characteristic.setValue(chunk);
        bluetoothGatt.writeCharacteristic(characteristic);
        // nextChunk was already incremented, so the log counts from 1, e.g. "chunk 3/3" for the
        // last.
        Logger.logEvent("Message", "chunk " + nextChunk + "/" + chunkCount);
    }
}
