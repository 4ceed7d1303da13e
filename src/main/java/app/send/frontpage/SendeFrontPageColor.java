/*
 * Supplies the scaffold ornament colour as a shared two-argument function: color returns
 * theme.a(...).U() read between its own e and N calls, the same value SendFrontPageKt uses for the
 * header background and the scroll bar, and invoke passes that long to Color.g before returning
 * the result as an Object.
 */
package app.send.frontpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

// Background colour of the send front page scaffold
final class SendeFrontPageColor extends Lambda implements Function2 {
    /**
     * A single shared instance, wrapped in a new SolidColorOrnament each time SendeFrontPage runs.
     */
    public static final SendeFrontPageColor INSTANCE = new SendeFrontPageColor();

    SendeFrontPageColor() {
        super(2);
    }

    public final long color(Composer composer, int changed) {
        composer.e(1954770545);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(1954770545, changed, -1, "no.brarafen.sporing.controller.ui.send.sendFrontPage.SendeFrontPage.<anonymous> (SendeFrontPage.kt:45)");
        }
        long value = MaterialTheme.a.a(composer, MaterialTheme.b).U();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.N();
        return value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Color.g(color((Composer) composer, ((Number) changed).intValue()));
    }
}
