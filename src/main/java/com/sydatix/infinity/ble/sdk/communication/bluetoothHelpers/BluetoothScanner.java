/*
 * Wraps the Android BLE scanner to look for devices advertising one fixed service UUID and passes
 * each match to a DeviceScanListener. The adapter and scanner are looked up at construction and
 * again on startScan if they were missing then. One ScanCallback, built in the constructor, is
 * shared by startScan and stopScan. The isScanning flag only records which of the two was called
 * last.
 */
package com.sydatix.infinity.ble.sdk.communication.bluetoothHelpers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import com.sydatix.infinity.ble.sdk.communication.DeviceScanListener;
import com.sydatix.infinity.ble.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class BluetoothScanner {
    private BluetoothLeScanner bluetoothLeScanner;
    private BluetoothAdapter bluetoothAdapter;
    private boolean isScanning;
    private Context context;
    private ScanCallback scanCallback;

    /**
     * The callback is created once and kept in a field because stopScan must pass the same
     * instance that startScan registered, or the scan would not stop.
     */
    public BluetoothScanner(Context context, final DeviceScanListener deviceScanListener) {
        this.context = context;
        initBluetoothAdapter(context);
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                // The result goes to the listener before any null checks; those checks only guard
                // the log line below.
                deviceScanListener.onDeviceScan(result);
                // Logs the second advertised service UUID (index 1) only when the record lists at
                // least two; otherwise it logs an empty string.
                Logger.logEvent("device found", result != null && result.getScanRecord() != null && result.getScanRecord().getServiceUuids() != null && result.getScanRecord().getServiceUuids().size() >= 2 ? result.getScanRecord().getServiceUuids().get(1).toString() : "");
            }

            // Batched results are not forwarded; only onScanResult reaches the listener.
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }
        };
    }

    private void initBluetoothAdapter(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Throws NullPointerException if the Bluetooth system service is unavailable, so
        // construction fails.
        Objects.requireNonNull(bluetoothManager);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // The adapter is null on devices without Bluetooth, and the scanner can also be null while
        // Bluetooth is off. Either way bluetoothLeScanner stays null.
        if (bluetoothAdapter != null) {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
    }

    public void startScan() {
        // Retries the lookup in case Bluetooth was off at construction. If it is still
        // unavailable, the method returns silently and isScanning keeps its old value.
        if (bluetoothLeScanner == null) {
            initBluetoothAdapter(context);
            if (bluetoothLeScanner == null) {
                return;
            }
        }
        bluetoothLeScanner.startScan(getScanFilter(), new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        // Set as soon as startScan is called. A scan that fails later through onScanFailed leaves
        // it true.
        isScanning = true;
    }

    public void stopScan() {
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(scanCallback);
        }
        // Cleared even when no scanner exists.
        isScanning = false;
    }

    public boolean isScanning() {
        return isScanning;
    }

    public boolean isBluetoothEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private List<ScanFilter> getScanFilter() {
        List<ScanFilter> filters = new ArrayList<>();
        // The filter matches only advertisements that carry this 128-bit service UUID.
        ParcelUuid SWIP_BOX_SERVICE = new ParcelUuid(UUID.fromString("18fa8491-0ac4-8421-0677-329c013f34a0"));
        filters.add(new ScanFilter.Builder().setServiceUuid(SWIP_BOX_SERVICE).build());
        return filters;
    }
}
