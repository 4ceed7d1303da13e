package app.parcel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

/**
 * Stateless content lambda shared through PrireToSingletons.
 */
final class PrireToLambda extends Lambda implements Function2 {
    public static final PrireToLambda INSTANCE = new PrireToLambda();

    PrireToLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Empty content; it only emits trace events while tracing is on.
    public final void invoke(Composer composer, int changed) {
        // 11 is 8 + 2 + 1, so this matches only when bit 1 of changed is set and bits 0 and 3 are
        // clear.
        if ((changed & 11) == 2 && composer.u()) {
            composer.A();
            return;
        }
        if (o_2.I()) {
            // 413002774 is the same key PrireToSingletons passes to ComposableLambdaKt.c.
            o_2.U(413002774, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.ComposableSingletons$PrireToUrlActivityKt.lambda-1.<anonymous> (PrireToUrlActivity.kt:177)");
        }
        if (o_2.I()) {
            o_2.T();
        }
    }
}
