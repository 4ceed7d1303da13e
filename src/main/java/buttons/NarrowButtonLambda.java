/*
 * Composable body that renders a small primary button labelled "Narrow button" with the no-op
 * NarrowButtonOnClick handler. PrimaryButtonLambdas wraps its INSTANCE as narrowButtonLambda.
 */
package buttons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class NarrowButtonLambda extends Lambda implements Function2 {
    public static final NarrowButtonLambda INSTANCE = new NarrowButtonLambda();

    NarrowButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the untyped arguments, runs the typed overload, and returns Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i10) {
        // The button is skipped when the flags show nothing changed and the composer allows
        // skipping.
        if ((i10 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(558754862, i10, -1, "com.example.tracking.controller.ui.shared.buttons.ComposableSingletons$PrimaryButtonsKt.lambda-2.<anonymous> (PrimaryButtons.kt:56)");
        }
        // Passes null where the left-icon sample passes a ButtonIcon, so this button has no icon.
        PrimaryButtonsKt.PrimarySmallButton("Narrow button", false, null, null, NarrowButtonOnClick.INSTANCE, composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
