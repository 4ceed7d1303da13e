/*
 * Draws a column holding one ProvideApartmentInstructions call with fixed inputs: a fresh
 * DeliveryInstructionsForm, DeliveryInstructionsFormValidator, false, and CheckedChangeHandler. It
 * is stored as lambda1 in ComposableSingletons$ProvideApartmentInstructionsKt under key
 * 1483768035, the same key passed to U() here. The column is emitted with the same sequence of
 * e(), t(), updater and closing calls as the feedback page's column.
 */
package app.instructions;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructionsForm;

final class ApartmentInstructionsContent extends Lambda implements Function2 {
    public static final ApartmentInstructionsContent INSTANCE = new ApartmentInstructionsContent();

    ApartmentInstructionsContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 keeps bits 0, 1 and 3, so the early return needs exactly bit 1 among them, plus u().
        // For example, changed = 2 returns early when u() holds.
        if ((changed & 11) == 2 && composer.u()) {
            composer.A();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(1483768035, changed, -1, "no.brarafen.sporing.controller.ui.homeDelivery.provideDeliveryInstructions.ComposableSingletons$ProvideApartmentInstructionsKt.lambda-1.<anonymous> (ProvideApartmentInstructions.kt:38)");
        }
        // The column modifier is only PaddingKt.i with Dp.p(16) on Modifier.Companion; there are
        // no size or scrollbar steps.
        Modifier modifier = PaddingKt.i(Modifier.Companion, Dp.p(16));
        composer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap compositionContext = composer.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 factory = composeNodeCompanion.a();
        Function3 materializer = LayoutKt.b(modifier);
        // If v() is not an Applier, ComposablesKt.c() is called before the node opens.
        if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        // n() chooses between B(factory) and H(). The Updater.b calls below run on both paths.
        if (composer.n()) {
            composer.B(factory);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, composeNodeCompanion.c());
        Updater.b(updater, compositionContext, composeNodeCompanion.e());
        Function2 setCompositeKeyHash = composeNodeCompanion.b();
        // The key hash is rewritten only when n() holds or g() differs from compositeKeyHash.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // All six constructor arguments take their defaults.
        DeliveryInstructionsForm deliveryInstructionsForm = new DeliveryInstructionsForm();
        // The validator and the checked-change handler have empty bodies. So form edits or toggles
        // raised inside ProvideApartmentInstructions change nothing outside it here.
        DeliveryInstructionsScreenKt.ProvideApartmentInstructions(deliveryInstructionsForm, DeliveryInstructionsFormValidator.INSTANCE, false, CheckedChangeHandler.INSTANCE, composer, 3504);
        // These closing calls undo the openings in reverse order: N() for e(2058660585), O() for
        // t(), then two N() calls for the first two e() calls.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}
