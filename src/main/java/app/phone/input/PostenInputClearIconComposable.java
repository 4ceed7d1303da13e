/*
 * Function2 singleton that PostenInputFieldComposables wraps with ComposableLambdaKt.c under key
 * -966103428, the key its body also passes to o0.o_2.U(). invoke(Object, Object) unboxes the
 * Integer flags and delegates to invoke(Composer, int), which either skips or draws one icon.
 */
package app.phone.input;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

/**
 * Draws the clear icon with a resource painter, a resource content description and a tint taken
 * from MaterialTheme.
 */
final class PostenInputClearIconComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PostenInputClearIconComposable instance = new PostenInputClearIconComposable();

    PostenInputClearIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // 11 keeps bit 0 and bits 1 and 3 of changed; only A() runs when that masked value is
        // exactly 2 and u() returns true.
        if (((changed & 11) ^ 2) == 0 && composer.u()) {
            composer.A();
        } else {
            if (o0.o_2.I()) {
                o0.o_2.U(-966103428, changed, -1, "no.brarafen.sporing.controller.ui.shared.input.ComposableSingletons$PostenInputFieldKt.lambda-3.<anonymous> (PostenInputField.kt:274)");
            }
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.d(2131165422, composer, 6);
            String contentDescription = StringResources_androidKt.b(2131821082, composer, 6);
            long tint = MaterialTheme.a.a(composer, MaterialTheme.b).D();
            // The tag string "TestTag.PostenInputField.ClearIconButton" must match exactly for any
            // lookup by it.
            androidx.compose.ui.Modifier modifier = TestTagKt.a(androidx.compose.ui.Modifier.a_5, "TestTag.PostenInputField.ClearIconButton");
            IconKt.a(painter, contentDescription, modifier, tint, composer, 392, 0);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
    }
}
