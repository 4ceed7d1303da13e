/*
 * Composable slot content that emits nothing; ThemedPageScaffoldComposables wraps its single
 * INSTANCE as lambda1.
 */
package app.ui.scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class PlaceholderContent extends Lambda implements Function2 {

    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    PlaceholderContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Under mask 11, a value of 2 means the inputs are unchanged, so the group is skipped when
        // the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the trace events run here and no UI is emitted, so a slot filled with this
            // stays empty.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-6835879, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.ComposableSingletons$ThemedPageScaffoldKt.lambda-1.<anonymous> (ThemedPageScaffold.kt:73)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
