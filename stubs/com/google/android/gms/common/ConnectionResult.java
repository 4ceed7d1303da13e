// Stand-in for Play services' ConnectionResult codes (see GoogleApiAvailability.java).
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
