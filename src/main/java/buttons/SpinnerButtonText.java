package buttons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;
import o0.o_2;

import app.ui.texts.TitleTexts;

/**
 * Shows the spinner button's label as a composable lambda holding the text. It is created with
 * that text and invoked by SpinnerContent through the wrapper built in PrimarySpinnerButton.
 */
final class SpinnerButtonText extends Lambda implements Function2 {
    final String text;

    SpinnerButtonText(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i1) {
        // This is the same early exit the other content lambdas use. When the bits 11 of i1 equal
        // 2 and composer.u() returns true, composer.A() runs and no text is drawn.
        if ((i1 & 0xb) == 2 && composer.u()) {
            composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(-1583263847, i1, -1,
                        "com.example.app.controller.ui.shared.buttons.PrimarySpinnerButton.<anonymous>.<anonymous> (PrimaryButtons.kt:154)");
            }
            // The 2 marks the second argument as defaulted, so the null there is not used as
            // given. BaseButtonText passes TextAlign.h(...) in that position instead.
            TitleTexts.TitleText(text, null, composer, 0, 2);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }
}
