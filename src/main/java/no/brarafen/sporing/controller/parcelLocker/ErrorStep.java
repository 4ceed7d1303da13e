/*
 * Step that shows a LockerError and keeps the step that follows it. A new instance is made for
 * each error instead of a shared singleton.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStep implements LockerStep {
    @NonNull
    private final LockerError error;
    /**
     * getNextStep hands this back unchanged.
     */
    @NonNull
    private final LockerStep nextStep;
    private final boolean processing;
    private final boolean finished;
    @NonNull
    private final LockerState state;

    public ErrorStep(@NonNull LockerError error, @NonNull LockerStep nextStep) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(nextStep, "nextStep");
        this.error = error;
        this.nextStep = nextStep;
        this.processing = false;
        this.finished = false;
        // The state is built once here, so getState returns the same LockerState.Error on every
        // call. Two ErrorSteps with the same error still give equal states.
        this.state = new LockerState.Error(this.error);
    }

    @NonNull
    public final LockerStep getNextStep() {
        return this.nextStep;
    }

    @NonNull
    @Override
    public LockerState getState() {
        return this.state;
    }

    @Override
    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public boolean isProcessing() {
        return this.processing;
    }
}
