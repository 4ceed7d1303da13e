// Stand-in for Play services' CurrentLocationRequest (see LocationServices.java).
package com.google.android.gms.location;

public final class CurrentLocationRequest {
    private CurrentLocationRequest() {
    }

    public static final class Builder {
        public CurrentLocationRequest build() {
            return new CurrentLocationRequest();
        }
    }
}
