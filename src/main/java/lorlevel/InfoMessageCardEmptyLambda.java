/*
 * A composable body that emits nothing; apart from the skip check and the trace markers it draws
 * no content. InfoMessageCardSingletons wraps the singleton under key 949337780 and exposes it
 * through getEmptyLambda.
 */
package lorlevel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: InfoMessageCard.kt */
final class InfoMessageCardEmptyLambda extends Lambda implements Function2 {
    public static final InfoMessageCardEmptyLambda INSTANCE = new InfoMessageCardEmptyLambda();

    InfoMessageCardEmptyLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When bits 0 and 3 are clear, bit 1 is set and the composer is skipping, the call jumps
        // to the group end. Otherwise only the trace start and end run.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(949337780, changed, -1, "no.brarafen.sporing.controller.ui.shared.card.lorleVel.ComposableSingletons$InfoMessageCardKt.lambda-2.<anonymous> (InfoMessageCard.kt:93)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
