/*
 * Draws the text of secondarySpinnerButtonSmall from the string it was built with. When invoked,
 * it skips if the flags and the composer allow. Otherwise it calls TitleTexts.TitleButtonText
 * between optional trace events.
 */
package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.texts.TitleTexts;

final class SecondarySpinnerButtonSmallText extends Lambda implements Function2 {
    final String $buttonText;

    SecondarySpinnerButtonSmallText(String str) {
        super(2);
        this.$buttonText = str;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-905346902, i, -1, "com.example.app.controller.ui.shared.buttons.SecondarySpinnerButtonSmall.<anonymous>.<anonymous> (SecondaryButtons.kt.kt:125)");
        }
        // Flags 0 give the text no change information. Defaults 2 leave the second parameter,
        // passed as null, to its default.
        TitleTexts.TitleButtonText(this.$buttonText, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
