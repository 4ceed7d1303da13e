package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One session with a locker. Each method taking a Continuation is a suspending call that returns
 * either a suspension marker or its result.
 */
public interface LockerSession {
    void cancel();

    @Nullable
    Object sendCode(
        int code,
        @NonNull
        Continuation<? super Result<Unit>> continuation
    );

    @Nullable
    Object briviRioId(
        @NonNull
        String parcelId,
        @NonNull
        Continuation<? super Unit> continuation
    );

    @Nullable
    Object setConfirmed(
        boolean confirmed,
        @NonNull
        Continuation<? super Unit> continuation
    );

    @Nullable
    Object submitAddress(
        @NonNull
        String locker,
        @NonNull
        String address,
        @NonNull
        Continuation<? super Result<Unit>> continuation
    );

    @Nullable
    Object submitPin(
        @NonNull
        String key,
        int duration,
        @NonNull
        Continuation<? super Result<Unit>> continuation
    );
}
