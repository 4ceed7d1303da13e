/*
 * Composable slot content that shows a progress indicator; ThemedPageScaffoldComposables wraps its
 * single INSTANCE as lambda4.
 */
package app.ui.scaffold;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import app.ui.parcel.CircularProgressIndicatorKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Draws a CircularProgressIndicator with PaddingKt.a(8) as its modifier, and is skipped when nothing
 * changed.
 */
final class SpacerContent extends Lambda implements Function2 {

    /**
     * One shared instance, wrapped once when ThemedPageScaffoldComposables initializes.
     */
    public static final SpacerContent INSTANCE = new SpacerContent();

    SpacerContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Under mask 11, a value of 2 means nothing changed; then, if the composer allows it, the
        // previous output is kept and nothing is drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2063832468, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.ComposableSingletons$ThemedPageScaffoldKt.lambda-4.<anonymous> (ThemedPageScaffold.kt:238)");
            }
            // The 48 and the 5 are the changed flags and the default-argument mask for
            // CircularProgressIndicator.
            CircularProgressIndicatorKt.CircularProgressIndicator(0.0f, PaddingKt.a(Dp.p(8)), false, composer, 48, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
