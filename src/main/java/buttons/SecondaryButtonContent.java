/*
 * Wraps a stored two-argument content lambda so it can be used as composable content. When
 * invoked, it skips if bit 0 and bit 3 of the flags are clear, bit 1 is set and the composer
 * allows skipping. Otherwise it runs the stored content between optional trace events.
 */
package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SecondaryButtonContent extends Lambda implements Function2 {
    final Function2 $content;

    SecondaryButtonContent(Function2 function2) {
        super(2);
        this.$content = function2;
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
            ComposerKt.traceEventStart(-1224457385, i, -1, "com.example.app.controller.ui.shared.buttons.BaseSecondaryButton.<anonymous>.<anonymous> (SecondaryButtons.kt.kt:155)");
        }
        // The stored content always gets 0 as its flags rather than i, so this wrapper passes it
        // no change information.
        this.$content.invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
