/*
 * Label content that flatButton$lambda$1 passes to ButtonIconKt.ButtonIcon; it keeps the captured
 * text and, unless the $changed guard holds, draws it with TitleTexts.titleText.
 */
package buttons;

import kotlin.Unit;

import app.ui.texts.TitleTexts;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

final class FlatButtonKt$flatButton$1$1$1 extends Lambda implements Function2 {
    final String $text;

    FlatButtonKt$flatButton$1$1$1(String text) {
        super(2);
        this.$text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bits 0, 1 and 3 are tested; only bit 1 set among them, with u() true, takes the A()
        // branch instead of drawing the text.
        if (($changed & 11) == 2 && $composer.u()) {
            $composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(733754760, $changed, -1, "com.example.app.controller.ui.shared.buttons.FlatButton.<anonymous>.<anonymous> (FlatButton.kt:49)");
            }
            // Mask 6 sets bits 1 and 2, marking the two null arguments as not supplied.
            TitleTexts.titleText($text, null, null, $composer, 0, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }
}
