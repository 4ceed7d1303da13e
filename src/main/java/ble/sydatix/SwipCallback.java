package ble.sydatix;

import org.json.JSONObject;

/**
 * Events from BleLockerWrapper; the callback given at the latest getInstance call receives them.
 */
public interface SwipCallback {
    void onCompartmentStatusChanged(String deviceAddress, int compartmentID, int status);

    void onConnectionStatusChanged(String deviceAddress, int status);

    void onProgress(int progress);

    void onTokenAvailable(JSONObject jsonObject);

    void onOpenCompartmentDetected(int[] compartmentID);

    void onError(boolean triggerOpenFailedCallback, int errorID);
}
