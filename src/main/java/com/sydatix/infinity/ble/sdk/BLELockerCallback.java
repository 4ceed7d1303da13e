package com.sydatix.infinity.ble.sdk;

import org.json.JSONObject;

/**
 * Events from BLELockerWrapper to the app screen that opens a locker.
 */
public interface BLELockerCallback {
    void onConnectionStatusChanged(String uid, int status);

    void onCompartmentStatusChanged(String uid, int newState, int compartmentId);

    void onDataAvailable(JSONObject token);

    void onOpenCompartmentDetected(int[] ids);

    void onFirmwareUpdateInProgress(int percentage);

    void onError(boolean isHardwareError, int errorCode);
}
