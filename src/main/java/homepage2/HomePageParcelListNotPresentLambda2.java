/*
 * Emits a padded white card whose body is HomePageParcelListNotPresentSingletons.lambda1, for a
 * caller that supplies a ColumnScope receiver. The singleton holder wraps INSTANCE as lambda2,
 * keyed 1256930690.
 */
package homepage2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import app.card.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HomePageParcelListNotPresentLambda2 extends Lambda implements Function3 {
    public static final HomePageParcelListNotPresentLambda2 INSTANCE = new HomePageParcelListNotPresentLambda2();

    HomePageParcelListNotPresentLambda2() {
        super(3);
    }

    public final void Action(ColumnScope $this$AnimatedVerticalVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVerticalVisibility, "$this$AnimatedVerticalVisibility");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1256930690, $changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.ComposableSingletons$HomePageParcelListNotPresentKt.lambda-2.<anonymous> (HomePageParcelListNotPresent.kt:48)");
            }
            // lambda1 is read only when this runs during composition. The holder's static
            // initializer has finished by then, so lambda1 is already set even though lambda2 is
            // built from this class.
            CardsKt.WhiteCard(PaddingKt.b(Dp.p(16), Dp.p(8)), null, HomePageParcelListNotPresentSingletons.INSTANCE.getLambda1(), $composer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Action((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
