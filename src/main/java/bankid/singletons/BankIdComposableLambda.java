/*
 * Empty composable body held as one shared, stateless function object. The generic invoke unboxes
 * the Composer and the changed-flags int, hands them to the typed invoke and returns Unit.
 */
package bankid.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BankIdComposableLambda extends Lambda implements Function2 {
    public static final BankIdComposableLambda instance = new BankIdComposableLambda();

    BankIdComposableLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the group only when the flag bits selected by 11 equal 2 and the composer reports
        // it may skip; any other flag value runs the body.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Empty content: only the trace markers are emitted
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1983738422, i, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdVerification.ComposableSingletons$BankIdActivityKt.lambda-1.<anonymous> (BankIdActivity.kt:54)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
