/*
 * Content lambda for one header button. It keeps the two resource ids given by PrireToHeaderIcon
 * and, when run, passes three values to IconKt.a: the result of PainterResources_androidKt.d for
 * iconRes, the result of StringResources_androidKt.b for titleRes, and a SizeKt.p modifier built
 * with Dp.p(24).
 */
package app.ui.prireto;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import o0.o_2;

import androidx.compose.ui.unit.Dp;

final class PrireToHeaderIconContent extends Lambda implements Function2 {
    /**
     * Both ids are fixed at construction; PrireToHeaderIcon creates a new instance for each
     * ComposableLambdaKt.b call.
     */
    final int iconRes;
    final int titleRes;

    PrireToHeaderIconContent(int iconRes, int titleRes) {
        super(2);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    @Override
    public Object invoke(Object first, Object second) {
        invoke((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Mask 0xb keeps bits 0, 1 and 3. Only the value 2, with composer.u() returning true,
        // takes the composer.A() path and skips the icon.
        if ((flags & 0xb) == 2 && composer.u()) {
            composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(-1973674122, flags, -1,
                        "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToHeaderIcon.<anonymous>.<anonymous> (PrireToHeader.kt:121)");
            }
            IconKt.a(PainterResources_androidKt.d(iconRes, composer, 0), StringResources_androidKt.b(titleRes, composer, 0), SizeKt.p(Modifier.a_5, Dp.p(24)), 0L, composer, 392, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }
}
