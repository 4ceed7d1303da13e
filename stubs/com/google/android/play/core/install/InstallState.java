// Stand-in for Play's InstallState (see ../appupdate/AppUpdateManagerFactory.java).
package com.google.android.play.core.install;

/**
 * Holds only the status; Play's install state also reports byte counts and an error code.
 */
public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
