/*
 * Stateless singleton step for the CheckNetworkAvailable state. It never reports finished or
 * processing, and it always returns the same state instance.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;

public final class NetworkCheckStep implements LockerStep {
    @NonNull
    public static final NetworkCheckStep INSTANCE = new NetworkCheckStep();

    @NonNull
    private static final LockerState state = LockerState.CheckNetworkAvailable.INSTANCE;

    private NetworkCheckStep() {
    }

    @NonNull
    @Override
    public LockerState getState() {
        return state;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isProcessing() {
        return false;
    }
}
