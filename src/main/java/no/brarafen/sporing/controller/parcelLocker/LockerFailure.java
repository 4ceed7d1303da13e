/*
 * Wraps a LockerError in a Throwable whose message is the enum name, for example "FATAL". It is
 * not an Exception subclass, so only catch clauses for Throwable or for this class catch it.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class LockerFailure extends Throwable {
    @NonNull
    private final LockerError error;

    public LockerFailure(@NonNull LockerError parcelLockerError) {
        super(parcelLockerError.name());
        Intrinsics.checkNotNullParameter(parcelLockerError, "parcelLockerError");
        this.error = parcelLockerError;
    }

    @NonNull
    public final LockerError getError() {
        return this.error;
    }
}
