/*
 * Wraps a content lambda so it can be hosted as a composable lambda inside the primary button's
 * row. When invoked, it either takes the composer's skip path or calls the stored content.
 */
package buttons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

final class BasePrimaryButtonContent extends Lambda implements Function2 {
    final Function2 content;

    BasePrimaryButtonContent(Function2 content) {
        super(2);
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i1) {
        if ((i1 & 0xb) == 2 && composer.u()) {
            composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(-1148693153, i1, -1,
                        "com.example.app.controller.ui.shared.buttons.BasePrimaryButton.<anonymous>.<anonymous> (PrimaryButtons.kt:188)");
            }
            // Passes 0 as the flags rather than i1, so the wrapped content receives none of the
            // caller's slot bits.
            content.invoke(composer, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }
}
