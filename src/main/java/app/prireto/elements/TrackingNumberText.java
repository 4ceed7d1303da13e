/*
 * Composable content for the copy button that draws one icon from a drawable resource, using the
 * stored string as its content description. The boxed invoke unboxes the flags and delegates to
 * the int overload, which holds the logic.
 */
package app.prireto.elements;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

final class TrackingNumberText extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final String contentDescription;

    TrackingNumberText(String str) {
        super(2);
        // Set once from the row's copyDescription. A different description therefore needs a new
        // instance.
        this.contentDescription = str;
    }

    @Override
    public Unit invoke(Composer $composer, Integer num) {
        invoke($composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // The draw is skipped when the flags masked with 11 equal 2 and the composer can skip. In
        // that case the icon from the previous composition stays as it was.
        if ((i & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-938739124, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.TrackingNumberDetailWithCopyToClipboardIcon.<anonymous>.<anonymous> (PrireToCard.kt:151)");
        }
        // The icon receives this instance's contentDescription, so a screen reader's label for the
        // copy button comes from the string resources chosen in PrireToCard.
        IconKt.a(PainterResources_androidKt.painterResource(2131165424, $composer, 6), this.contentDescription, SizeKt.p(Modifier.Companion, Dp.p(24)), MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable).I(), $composer, 392, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
