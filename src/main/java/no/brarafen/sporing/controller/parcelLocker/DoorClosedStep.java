/*
 * Singleton step for the DoorClosed state. Unlike the check steps, it reports processing as true,
 * though it still never reports finished.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;

public final class DoorClosedStep implements LockerStep {
    @NonNull
    public static final DoorClosedStep INSTANCE = new DoorClosedStep();

    @NonNull
    private static final LockerState state = LockerState.DoorClosed.INSTANCE;
    /**
     * This is constant true, so isProcessing always returns true for this step.
     */
    private static final boolean processing = true;

    private DoorClosedStep() {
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
        return processing;
    }
}
