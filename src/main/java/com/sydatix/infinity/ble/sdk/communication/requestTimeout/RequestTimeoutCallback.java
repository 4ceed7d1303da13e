package com.sydatix.infinity.ble.sdk.communication.requestTimeout;

/**
 * Told when a connection request got no answer in time.
 */
public interface RequestTimeoutCallback {
    void onRequestTimeout(String deviceUID);
}
