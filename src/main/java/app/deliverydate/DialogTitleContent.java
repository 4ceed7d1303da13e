/*
 * Composable body for the title of the no-date alert dialog, kept as one shared instance, that
 * draws a string resource as black title text. The boxed invoke unboxes the changed flags and
 * hands them to the int overload, which does the work and traces only while tracing is on.
 */
package app.deliverydate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.texts.TitleTexts;

import no.brarafen.sporing.controller.R;

/* compiled from: NoDateSelectedAlertDialog.kt */
final class DialogTitleContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final DialogTitleContent INSTANCE = new DialogTitleContent();

    DialogTitleContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips drawing when the flags show no parameter changed and the composer allows skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key matches the one NoDateSelectedDialogSingletons registers for
            // titleContent.
            ComposerKt.traceEventStart(2030385615, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.ComposableSingletons$NoDateSelectedAlertDialogKt.lambda-2.<anonymous> (NoDateSelectedAlertDialog.kt:24)");
        }
        TitleTexts.TitleBlackRes(R.string.product_detail_recipient_wish_delivery_date, null, null, composer, 6, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
