/*
 * Opens and closes a connection through suspending calls. openConnection also takes two callbacks,
 * one for connecting and one for disconnecting, and the implementation decides when they fire.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface LockerConnector {
    @Nullable
    Object closeConnection(
        @NonNull
        Continuation<? super Unit> continuation
    );

    @Nullable
    Object openConnection(
        @NonNull
        Function0<Unit> onConnected,
        @NonNull
        Function0<Unit> onDisconnected,
        @NonNull
        Continuation<? super Unit> continuation
    );
}
