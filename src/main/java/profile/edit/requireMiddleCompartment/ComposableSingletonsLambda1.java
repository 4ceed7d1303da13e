/*
 * Draws one icon during composition: the mailbox_open drawable is painted through IconKt.a
 * together with a value read from MaterialTheme, and the drawing is wrapped in optional tracing.
 */
package profile.edit.requireMiddleCompartment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.R;

final class ComposableSingletonsLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletonsLambda1 INSTANCE = new ComposableSingletonsLambda1();

    ComposableSingletonsLambda1() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes num before delegating, so a null Integer throws NullPointerException; the boxed
        // entry always returns Unit after drawing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Skips drawing only when the masked flags equal 2 and the composer reports that it may
        // skip; any other flag pattern draws the icon again.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are both guarded by isTraceInProgress so that they stay paired, and
        // the skip path returns before either is reached.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1737231723, flags, -1, "com.example.app.controller.ui.profile.edit.requireMiddleCompartment.ComposableSingletons$RequireMiddleCompartmentKt.lambda-1.<anonymous> (RequireMiddleCompartment.kt:89)");
        }
        IconKt.a(PainterResources_androidKt.painterResource(R.drawable.mailbox_open, composer, 6), null, null, MaterialTheme.a.a(composer, MaterialTheme.b).s(), composer, 56, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
