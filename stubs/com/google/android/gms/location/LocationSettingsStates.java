// Stand-in for Play services' LocationSettingsStates (see LocationServices.java).
package com.google.android.gms.location;

/**
 * Holds only the overall location flags, not the separate GPS, network and Bluetooth states that
 * Play services reports.
 */
public final class LocationSettingsStates {
    private final boolean locationPresent;
    private final boolean locationUsable;

    LocationSettingsStates(boolean locationPresent, boolean locationUsable) {
        this.locationPresent = locationPresent;
        this.locationUsable = locationUsable;
    }

    public boolean isLocationPresent() {
        return locationPresent;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }
}
