/*
 * Same indicator body as LoadingIndicatorLambda, but in a separate class with its own trace key.
 * PrimaryButtonLambdas exposes it as loadingIndicatorLambda2 and through the only getter that
 * class has.
 */
package buttons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.ui.parcel.CircularProgressIndicatorKt;

final class LoadingIndicatorLambda2 extends Lambda implements Function2 {
    public static final LoadingIndicatorLambda2 INSTANCE = new LoadingIndicatorLambda2();

    LoadingIndicatorLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Adapts the untyped Function2 call: it casts the arguments, runs the typed overload, and
        // returns Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i10) {
        // When the flags show nothing changed and the composer is skipping, the group is skipped
        // and the indicator already on screen stays.
        if ((i10 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1137726536, i10, -1, "com.example.tracking.controller.ui.shared.buttons.ComposableSingletons$PrimaryButtonsKt.lambda-4.<anonymous> (PrimaryButtons.kt:155)");
        }
        // All arguments are literals, so each call draws the same CircularProgressIndicator.
        CircularProgressIndicatorKt.CircularProgressIndicator(0.0f, null, true, composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
