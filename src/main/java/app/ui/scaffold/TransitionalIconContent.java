package app.ui.scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

/**
 * Shows a painter resource, a string resource and a color read from MaterialTheme through IconKt.a. It is
 * skipped when nothing changed.
 */
final class TransitionalIconContent extends Lambda implements Function2 {

    public static final TransitionalIconContent INSTANCE = new TransitionalIconContent();

    TransitionalIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2075506994, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.ComposableSingletons$TransitionalScaffoldKt.lambda-1.<anonymous> (TransitionalScaffold.kt:116)");
            }
            // The 6 passed with each resource lookup is that call's changed mask, and 8 and 4 are
            // the masks for IconKt.a.
            IconKt.a(PainterResources_androidKt.painterResource(2131165406, composer, 6), StringResources_androidKt.stringResource(2131820877, composer, 6), null, MaterialTheme.a.a(composer, MaterialTheme.b).s(), composer, 8, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
