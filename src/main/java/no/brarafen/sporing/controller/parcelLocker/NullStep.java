/*
 * Singleton placeholder step with no state. getState returns null, and like the other fixed steps
 * it is neither finished nor processing.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NullStep implements LockerStep {
    @NonNull
    public static final NullStep INSTANCE = new NullStep();

    /**
     * Callers of getState must handle this null for this step.
     */
    @Nullable
    private static final LockerState state = null;

    private NullStep() {
    }

    @Nullable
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
