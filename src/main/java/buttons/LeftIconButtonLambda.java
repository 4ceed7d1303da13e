/*
 * Composable body that renders a primary button labelled "Button", with a left icon loaded from a
 * drawable resource and the no-op LeftIconButtonOnClick as its handler. PrimaryButtonLambdas wraps
 * its INSTANCE as leftIconButtonLambda. It holds no state, so one shared instance serves every
 * caller.
 */
package buttons;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class LeftIconButtonLambda extends Lambda implements Function2 {
    public static final LeftIconButtonLambda INSTANCE = new LeftIconButtonLambda();

    LeftIconButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i10) {
        // When the flags show no changed inputs and the composer is skipping, the previous output
        // is kept and nothing is emitted again.
        if ((i10 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1023658859, i10, -1, "com.example.tracking.controller.ui.shared.buttons.ComposableSingletons$PrimaryButtonsKt.lambda-1.<anonymous> (PrimaryButtons.kt:29)");
        }
        // The ButtonIcon is built directly, not through ButtonIcon.left, with a painter loaded in
        // this same composition.
        PrimaryButtonsKt.PrimaryButton("Button", false, null, new ButtonIcon(ButtonSide.LEFT, PainterResources_androidKt.painterResource(2131165476, composer, 6)), LeftIconButtonOnClick.INSTANCE, composer, 28678, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
