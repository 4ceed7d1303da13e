/*
 * Wraps a SydaTixServiceGateway: startForeground calls its release method and stopForeground calls
 * disconnect. awaitResult ties these calls to resuming a coroutine continuation.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public class ForegroundServiceController {
    @NonNull
    private final SydaTixServiceGateway gateway;

    public static final int MAX_ATTEMPTS = 8;

    @NonNull
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);

    public ForegroundServiceController(@NonNull SydaTixServiceGateway sydaTixForegroundServiceGateway) {
        // A null gateway throws NullPointerException here instead of on first use.
        Intrinsics.checkNotNullParameter(sydaTixForegroundServiceGateway, "sydaTixForegroundServiceGateway");
        this.gateway = sydaTixForegroundServiceGateway;
    }

    public final void startForeground() {
        this.gateway.release();
    }

    public final void stopForeground() {
        this.gateway.disconnect();
    }

    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Calls startForeground before resuming the continuation with obj. The lambda passed to resume
     * runs only if the continuation is cancelled before obj is delivered, and then it calls
     * startForeground followed by stopForeground.
     */
    public final <T> void awaitResult(@NonNull CancellableContinuation<? super T> continuation, T obj) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        startForeground();
        continuation.resume(obj, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(@NonNull Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ForegroundServiceController.this.startForeground();
                ForegroundServiceController.this.stopForeground();
                return Unit.INSTANCE;
            }
        });
    }
}
