/*
 * Bundles the two payment-screen callbacks: one is invoked with the chosen IFormOfPayment, and the
 * other takes no argument and confirms a purchase. Both are fixed at construction, and the getters
 * return them as stored.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.payment.IFormOfPayment;

public final class PaymentCallbacks {

    private final Function1<IFormOfPayment, Unit> onFormOfPaymentSelected;
    private final Function0<Unit> onConfirmPurchase;

    public PaymentCallbacks(Function1<IFormOfPayment, Unit> onFormOfPaymentSelected, Function0<Unit> onConfirmPurchase) {
        // Intrinsics.checkNotNullParameter throws at once, naming the parameter, if either
        // callback is null, so neither getter can return null.
        Intrinsics.checkNotNullParameter(onFormOfPaymentSelected, "onFormOfPaymentSelected");
        Intrinsics.checkNotNullParameter(onConfirmPurchase, "onConfirmPurchase");
        this.onFormOfPaymentSelected = onFormOfPaymentSelected;
        this.onConfirmPurchase = onConfirmPurchase;
    }

    public final Function0<Unit> getOnConfirmPurchase() {
        return this.onConfirmPurchase;
    }

    public final Function1<IFormOfPayment, Unit> getOnFormOfPaymentSelected() {
        return this.onFormOfPaymentSelected;
    }
}
