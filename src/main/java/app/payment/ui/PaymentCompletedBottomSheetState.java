/*
 * Holds the state behind a bottom sheet shown after a payment: the sheet's BottomSheetState, a
 * coroutine scope for animating it, and a MutableState holding the SelectedPayment.
 * Factory.newInstance builds it during composition from BottomSheet.rememberBottomSheetState, a
 * coroutine scope kept in the composer, and a state from RememberSaveableKt.c. Callers use
 * setPayment to store a payment and open the sheet, and dismiss to animate it closed. dismiss does
 * not clear the stored payment.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentCompletedBottomSheetState {
    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;

    private final BottomSheetState sheetState;
    private final CoroutineScope scope;
    private final MutableState<SelectedPayment> paymentState;

    /**
     * This overload takes the marker argument and only forwards to the private constructor;
     * Factory.newInstance reaches it by passing null as the marker.
     */
    public PaymentCompletedBottomSheetState(BottomSheetState bottomSheetState, CoroutineScope coroutineScope, MutableState mutableState, DefaultConstructorMarker defaultConstructorMarker) {
        this(bottomSheetState, coroutineScope, mutableState);
    }

    public final BottomSheetState getSheetState() {
        return this.sheetState;
    }

    public final MutableState<SelectedPayment> getPaymentState() {
        return this.paymentState;
    }

    /**
     * animateHide is given the stored scope, so the hide animation runs in the coroutine scope
     * created for the composition that built this state.
     */
    public final void dismiss() {
        this.sheetState.animateHide(this.scope);
    }

    public final void setPayment(SelectedPayment payment) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        // The payment is written before show is called, so the sheet already holds the new value
        // when it opens.
        getPaymentState().setValue(payment);
        this.sheetState.show();
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PaymentCompletedBottomSheetState newInstance(Composer composer, int i) {
            composer.startReplaceableGroup(-2088976818);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2088976818, i, -1, "no.brarafen.sporing.controller.ui.shared.payment.PaymentCompletedBottomSheetState.Companion.newInstance (PaymentCompletedBottomSheetState.kt:24)");
            }
            BottomSheetState rememberBottomSheetState = BottomSheet.rememberBottomSheetState(true, null, null, composer, 6, 6);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            // The scope is created only while the remembered slot still holds
            // Composer.Companion.getEmpty(). A new composition coroutine scope is then wrapped in
            // CompositionScopedCoroutineScopeCanceller and stored. Later calls read the stored
            // wrapper back, so recompositions get the same scope.
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
                obj = compositionScopedCoroutineScopeCanceller;
            }
            // These two end calls close the groups opened just before the scope lookup, innermost
            // first; start and end calls must stay paired.
            composer.endReplaceableGroup();
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) obj).getCoroutineScope();
            composer.endReplaceableGroup();
            // The factory lambda supplies the initial value, a state holding null, so the payment
            // reads as null until setPayment runs.
            MutableState mutableState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, new Function0<MutableState<SelectedPayment>>() {
                @Override
                public final MutableState<SelectedPayment> invoke() {
                    return SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                }
            }, composer, 3080, 6);
            PaymentCompletedBottomSheetState paymentCompletedBottomSheetState = new PaymentCompletedBottomSheetState(rememberBottomSheetState, scope, mutableState, null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return paymentCompletedBottomSheetState;
        }
    }

    private PaymentCompletedBottomSheetState(BottomSheetState bottomSheetState, CoroutineScope coroutineScope, MutableState<SelectedPayment> mutableState) {
        this.sheetState = bottomSheetState;
        this.scope = coroutineScope;
        this.paymentState = mutableState;
    }
}
