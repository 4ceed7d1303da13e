/*
 * Shows the discount-code card for the parcel held in prireToData, but only when
 * DiscountEligibility.INSTANCE.isDiscountApplicable returns true for the current Context and that
 * parcel. When the check fails, nothing is emitted and a restart callback is registered before
 * returning. When it passes, the work goes to DiscountCodeCard.discountCodeCard with the
 * PARCEL_DETAILS source and the caller's handler, with the change flags moved to the callee's
 * argument positions. The same kind of restart callback is then registered.
 */
package app.prireto.elements;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.discountcard.CardCallbacks;
import app.discountcard.DiscountCardSource;
import app.discountcard.DiscountCodeCard;

import app.parcel.ui.PrireToData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.o_2;

public abstract class DiscountCodeCardKt {
    /**
     * handler is passed to DiscountCodeCard unchanged; this function adds only the eligibility
     * gate and the fixed card source.
     */
    public static final void showDiscountCodeCard(PrireToData prireToData, CardCallbacks handler, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Intrinsics.checkNotNullParameter(handler, "handler");
        androidx.compose.runtime.Composer current = composer.r(411199191);
        if (o_2.I()) {
            o_2.U(411199191, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.DiscountCodeCard (DiscountCodeCard.kt:20)");
        }
        // The eligibility check runs each time this function runs, and its result is not stored.
        // The parcel is reached through getParcelData().getParcel() here and again for the card,
        // so both calls must yield the same parcel.
        if (!DiscountEligibility.INSTANCE.isDiscountApplicable(current.o(AndroidCompositionLocals_androidKt.g()), prireToData.getParcelData().getParcel())) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scope = current.x();
            if (scope != null) {
                // lets Compose restart this function with the same arguments
                final class RestartWhenHidden extends Lambda implements kotlin.jvm.functions.Function2 {
                    RestartWhenHidden() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                        // Restarts with the prireToData and handler captured from the original
                        // call, even on the path where no card was shown.
                        DiscountCodeCardKt.showDiscountCodeCard(prireToData, handler, restartComposer, F0_2.a(changed | 1));
                    }
                }
                scope.a(new RestartWhenHidden());
            }
            return;
        }
        // Only handler's bits (0x70) survive the shift and mask, landing at 0x380, where handler
        // is the third argument. prireToData's bits shift to 0x0E << 3 = 0x70 and are masked
        // out. For example, changed 0x20 gives 0x100 | 0x38 = 0x138.
        DiscountCodeCard.discountCodeCard(prireToData.getParcelData().getParcel(), DiscountCardSource.PARCEL_DETAILS, handler, current, changed << 3 & 0x380 | 0x38);
        if (o_2.I()) {
            o_2.T();
        }
        // Registered only after the card call returns normally; the hidden path has already
        // returned with its own registration.
        ScopeUpdateScope scope = current.x();
        if (scope != null) {
            // lets Compose restart this function with the same arguments
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    DiscountCodeCardKt.showDiscountCodeCard(prireToData, handler, restartComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
