/*
 * Renders one fixed lazy-list item, a Spacer 32 dp tall. One stateless INSTANCE is shared by every
 * use, and invoke unboxes the generic Function3 arguments before calling renderItem.
 */
package app.brasadex;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

final class BrasaDexItemLambda extends Lambda implements Function3 {
    public static final BrasaDexItemLambda INSTANCE = new BrasaDexItemLambda();

    BrasaDexItemLambda() {
        super(3);
    }

    public final void renderItem(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The item takes no inputs, so when the flags masked by 0x51 equal 16 and the composer
        // allows skipping, the spacer emitted earlier is kept.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key BrasaDexSingletons uses when it wraps this
                // lambda.
                ComposerKt.traceEventStart(-1644375063, changed, -1, "no.brarafen.sporing.controller.ui.brasaDex.ComposableSingletons$BrasaDexKt.lambda-1.<anonymous> (BrasaDex.kt:188)");
            }
            // The flag 6 marks the modifier as static, because it is built only from constants.
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.dp(32)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
