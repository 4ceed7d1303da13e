// Stand-in for Play services' Geofence (see GeofencingEvent.java): a fence known by its request id.
package com.google.android.gms.location;

public interface Geofence {
    String getRequestId();

    final class Builder {
        private String requestId;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Geofence build() {
            final String id = requestId;
            return () -> id;
        }
    }
}
