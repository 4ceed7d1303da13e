/*
 * Common view of a flow step: its state, plus its processing and finished flags.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.Nullable;

public interface LockerStep {
    boolean isProcessing();

    boolean isFinished();

    @Nullable
    LockerState getState();
}
