/*
 * Content of the animated note on the reservation screen: an InfoMessageCardSimple whose text
 * comes from a string resource, with padding values from PaddingKt.e. It captures nothing, so one
 * shared instance serves every composition. ReservationComposables wraps it under key 217657271,
 * the same key its trace event uses.
 */
package reservation;

import androidx.compose.animation.AnimatedVisibilityScope;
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

final class SingletonContentLambda extends Lambda implements Function3 {
    public static final SingletonContentLambda instance = new SingletonContentLambda();

    SingletonContentLambda() {
        super(3);
    }

    /**
     * Has no skip test, so whenever AnimatedVisibility invokes it, the card is composed again.
     */
    public final void renderNote(AnimatedVisibilityScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(217657271, changed, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation.ComposableSingletons$SendFromParcelBoxReservationKt.lambda-1.<anonymous> (SendFromParcelBoxReservation.kt:109)");
        }
        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.stringResource(2131821587, composer, 6), null, null, PaddingKt.e(0.0f, Dp.p(4), 0.0f, 0.0f, 13, null), null, composer, 24576, 45);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderNote((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
