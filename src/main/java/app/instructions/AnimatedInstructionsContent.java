/*
 * Supplies the body of lambda2 in ComposableSingletons$ProvideApartmentInstructionsKt as a
 * singleton Function3. It casts its scope, composer and changed arguments and forwards them to
 * renderContent, which draws a single card.
 */
package app.instructions;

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

/**
 * Content of lambda2. Its first argument is an ColumnScope receiver scope, and it shows one message card
 * with a string resource and 16 vertical padding.
 */
final class AnimatedInstructionsContent extends Lambda implements Function3 {
    public static final AnimatedInstructionsContent INSTANCE = new AnimatedInstructionsContent();

    AnimatedInstructionsContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(ColumnScope scope, Composer composer, int changed) {
        // Past this check the scope is not used, but a null still fails here before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVerticalVisibility");
        // This is the bypass test: bit 4 set with bits 0 and 6 clear. For example, changed = 16
        // returns early if u() holds, while changed = 17 does not.
        if ((changed & 81) == 16 && composer.u()) {
            composer.A();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(479487441, changed, -1, "no.brarafen.sporing.controller.ui.homeDelivery.provideDeliveryInstructions.ComposableSingletons$ProvideApartmentInstructionsKt.lambda-2.<anonymous> (ProvideApartmentInstructions.kt:126)");
        }
        // The padding comes from PaddingKt.c with 0.0f, Dp.p(16) and a mask of 1, placed in the
        // fifth slot. Unlike the footer card, this call passes 24576 and 45 where the footer
        // passes 0 and 61.
        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.b(2131821347, composer, 6), null, null, PaddingKt.c(0.0f, Dp.p(16), 1, null), null, composer, 24576, 45);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}
