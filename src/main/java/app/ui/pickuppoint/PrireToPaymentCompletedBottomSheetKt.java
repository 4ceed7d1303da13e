/*
 * Chooses and shows a payment-completed sheet for one of two purchase outcomes, or a 32 dp spacer
 * when neither is present. Order data is checked before the just-purchased parcel. Each outcome is
 * turned into a title, a body, an icon request and a SelectedPayment, which go with the handler's
 * two callbacks to PaymentCompletedBottomSheetKt.showPaymentCompleted. The caller's changed bits
 * are repacked for each private helper. The helpers' Restart lambdas re-enter through the public
 * show functions at the end.
 */
package app.ui.pickuppoint;

import androidx.compose.ui.Modifier;

import app.format.PriceFormatter;

import app.payment.ui.PaymentCompletedBottomSheetKt;
import app.payment.ui.PaymentCompletedEventHandler;
import app.payment.ui.SelectedPayment;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryOrderedData;
import no.brarafen.sporing.controller.model.send.ParcelJustPurchased;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

public abstract class PrireToPaymentCompletedBottomSheetKt {
    /**
     * Only the handler is null-checked; either data argument may be null. When both are non-null,
     * orderedData wins and parcelJustPurchased is ignored.
     */
    public static final void PrireToPaymentCompletedBottomSheet(final HomeDeliveryOrderedData orderedData, final ParcelJustPurchased parcelJustPurchased, final PaymentCompletedEventHandler paymentCompletedEventHandler, Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(paymentCompletedEventHandler, "paymentCompletedEventHandler");
        Composer composer2 = composer.r(-192250561);
        if (ComposerKt.I()) {
            ComposerKt.U(-192250561, n, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.PrireToPaymentCompletedBottomSheet (PrireToPaymentCompletedBottomSheet.kt:22)");
        }
        if (orderedData != null) {
            composer2.e(-1520102207);
            // n & 0xE keeps the first argument's bits 1 to 3, and (n >> 3) & 0x70 moves bits 7 to
            // 9 of n into bits 4 to 6, where the helper reads its second argument. Example: n =
            // 0x182 gives 0x2 | 0x30 = 0x32.
            HomeDeliveryOrderedBottomSheet(orderedData, paymentCompletedEventHandler, composer2, n & 0xE | ((n >> 3) & 0x70));
            composer2.N();
        } else if (parcelJustPurchased != null) {
            composer2.e(-1520102082);
            // The handler's bits are shifted the same way, but the first argument's bits from n
            // are not carried over; the constant 8 is OR-ed in instead.
            ParcelJustPurchasedBottomSheet(parcelJustPurchased, paymentCompletedEventHandler, composer2, ((n >> 3) & 0x70) | 8);
            composer2.N();
        } else {
            composer2.e(-1520101984);
            // With neither outcome present, only a 32 dp spacer is emitted.
            SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.p(32)), composer2, 6);
            composer2.N();
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        final ScopeUpdateScope endRestartGroup = composer2.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PrireToPaymentCompletedBottomSheetKt.PrireToPaymentCompletedBottomSheet(orderedData, parcelJustPurchased, paymentCompletedEventHandler, restartComposer, RecomposeScopeImplKt.a(n | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * The title is a plain string resource, and the body is a format resource whose argument is
     * the price in cents formatted by PriceFormatter. There is no skip check here, so every call
     * reaches showPaymentCompleted.
     */
    private static final void ParcelJustPurchasedBottomSheet(final ParcelJustPurchased parcelJustPurchased, final PaymentCompletedEventHandler paymentCompletedEventHandler, Composer composer, final int changed) {
        Composer composer2 = composer.r(1934289751);
        if (ComposerKt.I()) {
            ComposerKt.U(1934289751, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.ParcelJustPurchasedBottomSheet (PrireToPaymentCompletedBottomSheet.kt:43)");
        }
        // SelectedPayment pairs the parcel's form of payment with its transaction id;
        // onSaveCardAndClose and onClose are taken from the handler and passed straight through.
        PaymentCompletedBottomSheetKt.showPaymentCompleted(StringResources_androidKt.b(2131820700, composer2, 6), StringResources_androidKt.c(2131820698, new Object[]{PriceFormatter.companion.getPriceInCentFormatted(parcelJustPurchased.getPrice(), false, null, composer2, 3072, 6)}, composer2, 70), DrawableRequest.Companion.icon(2131165425), new SelectedPayment(parcelJustPurchased.getFormOfPayment(), parcelJustPurchased.getTransactionId()), paymentCompletedEventHandler.getOnSaveCardAndClose(), paymentCompletedEventHandler.getOnClose(), composer2, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope endRestartGroup = composer2.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PrireToPaymentCompletedBottomSheetKt.showParcelJustPurchasedBottomSheet(parcelJustPurchased, paymentCompletedEventHandler, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    private static final void HomeDeliveryOrderedBottomSheet(final HomeDeliveryOrderedData homeDeliveryOrderedData, final PaymentCompletedEventHandler paymentCompletedEventHandler, Composer composer, final int changed) {
        Composer composer2 = composer.r(899082273);
        // Skip recomposition when neither argument has changed.
        int dirty;
        // Only when bits 1 to 3 of changed are all zero does composer2.Q decide the first
        // argument's field, giving 4 or 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.Q(homeDeliveryOrderedData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 are handled the same way for the handler, giving 32 or 16.
        if ((changed & 0x70) == 0) {
            dirty |= composer2.Q(paymentCompletedEventHandler) ? 32 : 16;
        }
        // 0x5b covers bits 0, 1, 3, 4 and 6. Example: with changed 0 and both Q results false,
        // dirty is 2 | 16 = 18, so the A() path is taken if u() is true. If Q is true for the
        // data, dirty is 4 | 16 = 20 and 20 & 0x5b = 16, so the sheet is shown. A dirty value with
        // bit 0 set never matches 18.
        if ((dirty & 0x5b) == 18 && composer2.u()) {
            composer2.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(899082273, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.HomeDeliveryOrderedBottomSheet (PrireToPaymentCompletedBottomSheet.kt:31)");
            }
            // The title, body and transaction id come from getHomeDeliveryConfirmationData(),
            // while the form of payment comes from the order data itself.
            PaymentCompletedBottomSheetKt.showPaymentCompleted(homeDeliveryOrderedData.getHomeDeliveryConfirmationData().getTitle(), homeDeliveryOrderedData.getHomeDeliveryConfirmationData().getBody(), DrawableRequest.Companion.icon(2131165440), new SelectedPayment(homeDeliveryOrderedData.getFormOfPayment(), homeDeliveryOrderedData.getHomeDeliveryConfirmationData().getTransactionId()), paymentCompletedEventHandler.getOnSaveCardAndClose(), paymentCompletedEventHandler.getOnClose(), composer2, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-enters with the original changed value rather than the computed dirty
                    // value, with its low bit set.
                    PrireToPaymentCompletedBottomSheetKt.showHomeDeliveryOrderedBottomSheet(homeDeliveryOrderedData, paymentCompletedEventHandler, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Public pass-through; the Restart lambda of ParcelJustPurchasedBottomSheet calls back through
     * here.
     */
    public static final void showParcelJustPurchasedBottomSheet(ParcelJustPurchased pjp, PaymentCompletedEventHandler peh, Composer composer, int n) {
        ParcelJustPurchasedBottomSheet(pjp, peh, composer, n);
    }

    /**
     * Public pass-through used by the Restart lambda of HomeDeliveryOrderedBottomSheet.
     */
    public static final void showHomeDeliveryOrderedBottomSheet(HomeDeliveryOrderedData homeDeliveryOrderedData, PaymentCompletedEventHandler paymentCompletedEventHandler, Composer composer, int n) {
        HomeDeliveryOrderedBottomSheet(homeDeliveryOrderedData, paymentCompletedEventHandler, composer, n);
    }
}
