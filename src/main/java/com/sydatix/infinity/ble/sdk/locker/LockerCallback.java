package com.sydatix.infinity.ble.sdk.locker;

/**
 * Events the CommunicationManager reports for a locker, keyed by the locker's uid.
 */
public interface LockerCallback {
    void onConnectionStatusChanged(String deviceUid, int status);

    void onAuthenticationStatusChanged(String deviceUid, boolean isAuthenticated);

    void onCompartmentStatusChanged(String deviceUid, int compartmentIndex, int status);

    void onStatusAvailable(String deviceUid, byte[] statusBytes);

    void onTokenAvailable(String deviceUid, String token);

    void onError(String deviceUid, int errorCode);

    void onOpenCompartmentDetected(byte[] data);
}
