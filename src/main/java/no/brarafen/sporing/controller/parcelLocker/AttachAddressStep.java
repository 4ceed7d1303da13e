/*
 * Stateless singleton step for the AttachAddressLabel state. It never reports itself finished or
 * processing, so it does not end a flow on its own.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;

public final class AttachAddressStep implements LockerStep {
    @NonNull
    public static final AttachAddressStep INSTANCE = new AttachAddressStep();

    @NonNull
    private static final LockerState state = LockerState.AttachAddressLabel.INSTANCE;

    private AttachAddressStep() {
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
