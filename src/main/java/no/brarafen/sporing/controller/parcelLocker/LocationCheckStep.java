/*
 * Stateless singleton step for the CheckLocationServicesEnabled state. Its flags are fixed at not
 * finished and not processing.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;

public final class LocationCheckStep implements LockerStep {
    @NonNull
    public static final LocationCheckStep INSTANCE = new LocationCheckStep();

    @NonNull
    private static final LockerState state = LockerState.CheckLocationServicesEnabled.INSTANCE;

    private LocationCheckStep() {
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
