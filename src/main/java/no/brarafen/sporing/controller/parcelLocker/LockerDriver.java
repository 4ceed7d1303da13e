/*
 * A start/stop contract that reports through success and failure callbacks.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LockerDriver {
    void start(
        @NonNull
        Function0<Unit> onSuccess,
        @NonNull
        Function0<Unit> onFailure
    );

    void stop();
}
