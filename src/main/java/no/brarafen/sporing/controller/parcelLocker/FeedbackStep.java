/*
 * Stateless singleton step for the Feedback state. Like the check steps, it is never finished and
 * never processing.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;

public final class FeedbackStep implements LockerStep {
    @NonNull
    public static final FeedbackStep INSTANCE = new FeedbackStep();

    @NonNull
    private static final LockerState state = LockerState.Feedback.INSTANCE;

    private FeedbackStep() {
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
