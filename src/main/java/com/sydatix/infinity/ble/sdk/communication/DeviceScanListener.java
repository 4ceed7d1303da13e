package com.sydatix.infinity.ble.sdk.communication;

import android.bluetooth.le.ScanResult;

/**
 * Receives each scan result of the locker service.
 */
public interface DeviceScanListener {
    void onDeviceScan(ScanResult result);
}
