/*
 * Composable body, run inside a column scope, that passes the new-feature lead string to
 * InfoMessageCardSimple. The call is wrapped in optional composition tracing.
 */
package ui.fallback.chooseType;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.R;

final class ChooseTypeLambda extends Lambda implements Function3 {

    public static final ChooseTypeLambda INSTANCE = new ChooseTypeLambda();

    ChooseTypeLambda() {
        super(3);
    }

    /**
     * Generic entry point required by Function3. It casts the three arguments to their typed forms
     * and always returns Unit.
     */
    @Override
    public Object invoke(Object whiteCardScope, Object composer, Object num) {
        invoke((ColumnScope) whiteCardScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope AnimatedVerticalVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedVerticalVisibility, "$this$AnimatedVerticalVisibility");
        // Nothing to recompose when the inputs are unchanged and skipping is allowed
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts and ends only while a trace is in progress. It uses the same key as the
        // lambda instance in ChooseTypeComposables.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-52037849, i, -1, "no.brarafen.sporing.controller.ui.cydeRex.chooseType.ComposableSingletons$CydeRexChooseTypeKt.lambda-1.<anonymous> (CydeRexChooseType.kt:108)");
        }
        // The string is resolved through the composer on each composition, so it follows the
        // current resources and locale.
        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.stringResource(R.string.new_feature_lead, composer, 6), null, null, PaddingKt.e(0.0F, 0.0F, 0.0F, Dp.p(24), 7, null), null, composer, 24576, 45);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
