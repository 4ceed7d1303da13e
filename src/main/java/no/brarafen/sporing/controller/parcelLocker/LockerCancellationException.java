/*
 * As a java.util.concurrent.CancellationException, Kotlin coroutines treat it as normal
 * cancellation, not as a failure.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class LockerCancellationException extends CancellationException {
    public LockerCancellationException(@NonNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
