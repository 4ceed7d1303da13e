package com.sydatix.infinity.ble.sdk.communication.requestTimeout;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells the callback about one device's request once the timeout passes, unless cancelled first.
 */
public class RequestTimeoutHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout;

    public RequestTimeoutHandler(final String deviceUID, final RequestTimeoutCallback callback) {
        timeout = () -> callback.onRequestTimeout(deviceUID);
    }

    public void start(long timeoutMillis) {
        handler.postDelayed(timeout, timeoutMillis);
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
    }
}
