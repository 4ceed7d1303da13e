/*
 * Supplies the body of lambda3 in ComposableSingletons$ProvideApartmentInstructionsKt. It unboxes
 * its three arguments and draws one InfoMessageCardSimple from a string resource.
 */
package app.instructions;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

/**
 * Content of lambda3, the footer: a single info message card inside the same ColumnScope receiver scope,
 * using the same early-return mask as lambda2.
 */
final class AnimatedFooterContent extends Lambda implements Function3 {
    public static final AnimatedFooterContent INSTANCE = new AnimatedFooterContent();

    AnimatedFooterContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderFooter((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFooter(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVerticalVisibility");
        // 81 keeps bits 0, 4 and 6, and 16 is bit 4. So the early return needs bit 4 set with bits
        // 0 and 6 clear, plus u(). For example, changed = 18 gives 18 & 81 = 16.
        if ((changed & 81) == 16 && composer.u()) {
            composer.A();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(1584533401, changed, -1, "no.brarafen.sporing.controller.ui.homeDelivery.provideDeliveryInstructions.ComposableSingletons$ProvideApartmentInstructionsKt.lambda-3.<anonymous> (ProvideApartmentInstructions.kt:149)");
        }
        // Unlike AnimatedInstructionsContent, this call passes null in the fifth slot and 61
        // instead of 45 as its last argument. 61 - 45 = 16 is the bit for that fifth slot.
        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.b(2131821351, composer, 6), null, null, null, null, composer, 0, 61);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}
