/*
 * Function2 singleton wrapped by PostenInputFieldComposables under key 1643527970, matching its
 * U() key, that draws one icon from a painter resource with a MaterialTheme tint. Unlike the clear
 * icon it passes null as the content description and adds a size modifier.
 */
package app.phone.input;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

final class PostenInputErrorIconComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PostenInputErrorIconComposable instance = new PostenInputErrorIconComposable();

    PostenInputErrorIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Only A() runs when changed & 11 equals 2 and u() returns true.
        if (((changed & 11) ^ 2) == 0 && composer.u()) {
            composer.A();
        } else {
            if (o0.o_2.I()) {
                o0.o_2.U(1643527970, changed, -1, "no.brarafen.sporing.controller.ui.shared.input.ComposableSingletons$PostenInputFieldKt.lambda-4.<anonymous> (PostenInputField.kt:287)");
            }
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.d(2131165512, composer, 6);
            long tint = MaterialTheme.a.a(composer, MaterialTheme.b).t();
            androidx.compose.ui.Modifier sizeModifier = SizeKt.p(androidx.compose.ui.Modifier.a_5, Dp.p(24));
            // The test tag is chained onto sizeModifier, so the value 24 given through Dp.p stays
            // in the chain that IconKt.a receives.
            IconKt.a(painter, null, TestTagKt.a(sizeModifier, "TestTag.PostenInputField.ErrorIcon"), tint, composer, 440, 0);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
    }
}
