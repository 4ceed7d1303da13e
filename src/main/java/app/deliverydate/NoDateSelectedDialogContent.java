/*
 * Composable body, kept as one shared instance, that draws the no-date alert dialog with
 * EmptyAction as its callback, so that callback does nothing. Like the title and message lambdas,
 * it skips when the flags and composer allow and traces under the key
 * NoDateSelectedDialogSingletons registers as dialogContent.
 */
package app.deliverydate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: NoDateSelectedAlertDialog.kt */
final class NoDateSelectedDialogContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final NoDateSelectedDialogContent INSTANCE = new NoDateSelectedDialogContent();

    NoDateSelectedDialogContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when no parameter changed and the composer allows skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2109070655, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.ComposableSingletons$NoDateSelectedAlertDialogKt.lambda-1.<anonymous> (NoDateSelectedAlertDialog.kt:17)");
        }
        NoDateSelectedAlertDialogKt.NoDateSelectedAlertDialog(EmptyAction.INSTANCE, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
