/*
 * Paints the ic_information drawable once through IconKt.a, with null as the second and third
 * arguments and 0L as the fourth, where the requireMiddleCompartment icon passes a MaterialTheme
 * value.
 */
package selectioncontrols;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;

import no.brarafen.sporing.controller.R;

final class ComposableSingletonsLambda2 extends Lambda implements Function2 {
    public static final ComposableSingletonsLambda2 INSTANCE = new ComposableSingletonsLambda2();

    ComposableSingletonsLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Casting entry: a null num fails when it is unboxed, and Unit is returned after drawing.
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Skips only when the masked flags equal 2 and the composer is skipping; otherwise the
        // icon is drawn again.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1397556916, flags, -1, "com.example.app.controller.ui.shared.selectionControls.ComposableSingletons$TextSwitchKt.lambda-2.<anonymous> (TextSwitch.kt:106)");
        }
        IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_information, composer, 6), null, null, 0L, composer, 56, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
