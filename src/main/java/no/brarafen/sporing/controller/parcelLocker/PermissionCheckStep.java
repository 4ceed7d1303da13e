/*
 * Stateless singleton step for the CheckPermissionGranted state. Both of its flags are constant
 * false, and it always returns the same state instance.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;

public final class PermissionCheckStep implements LockerStep {
    @NonNull
    public static final PermissionCheckStep INSTANCE = new PermissionCheckStep();

    @NonNull
    private static final LockerState state = LockerState.CheckPermissionGranted.INSTANCE;

    private PermissionCheckStep() {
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
