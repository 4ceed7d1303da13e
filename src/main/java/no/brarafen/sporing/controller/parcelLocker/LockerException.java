/*
 * A Throwable carrying a LockerError, with the error's name as its message (for example
 * "TOKEN_EXPIRED"). It extends Throwable directly, so catch (Exception) does not catch it.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class LockerException extends Throwable {
    @NonNull
    private final LockerError error;

    public LockerException(@NonNull LockerError parcelLockerError) {
        super(parcelLockerError.name());
        Intrinsics.checkNotNullParameter(parcelLockerError, "parcelLockerError");
        this.error = parcelLockerError;
    }

    @NonNull
    public final LockerError getError() {
        return this.error;
    }
}
