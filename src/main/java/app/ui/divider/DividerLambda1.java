/*
 * Supplies empty composable content: apart from optional tracing its body does nothing, so the Box
 * that GLDivider gives it to gets no children.
 */
package app.ui.divider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DividerLambda1 extends Lambda implements Function2 {
    public static final DividerLambda1 instance = new DividerLambda1();

    DividerLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when the flags masked with 11 equal 2 and the composer permits skipping; changed 2
        // gives 2 and may skip, changed 3 gives 3 and always runs the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1540267970, changed, -1, "no.brarafen.sporing.controller.ui.widget.theme.divider.ComposableSingletons$GLDividerKt.lambda-1.<anonymous> (GLDivider.kt:13)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
