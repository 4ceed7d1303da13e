/*
 * Holds the two actions offered once a payment is complete, and gives the holder value semantics.
 * equals and hashCode are both derived from the two function objects, so two handlers built from
 * equal functions compare equal. Neither action may be null.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the save-card-and-close action, which takes the payment's transaction id and a callback
 * told whether the card was saved, with a plain close action.
 */
public final class PaymentCompletedEventHandler {

    private final Function2 onSaveCardAndClose;
    private final Function0<Unit> onClose;

    public PaymentCompletedEventHandler(Function2 onSaveCardAndClose, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(onSaveCardAndClose, "onSaveCardAndClose");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.onSaveCardAndClose = onSaveCardAndClose;
        this.onClose = onClose;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final Function2 getOnSaveCardAndClose() {
        return this.onSaveCardAndClose;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 × first + second. For example, hashes 5 and 7 give 5 × 31
        // + 7 = 162, and swapped they give 7 × 31 + 5 = 222.
        return (this.onSaveCardAndClose.hashCode() * 31) + this.onClose.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentCompletedEventHandler(onSaveCardAndClose=" + this.onSaveCardAndClose + ", onClose=" + this.onClose + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCompletedEventHandler)) {
            return false;
        }
        PaymentCompletedEventHandler paymentCompletedEventHandler = (PaymentCompletedEventHandler) obj;
        // Intrinsics.areEqual compares each pair with the function's own equals, in the same field
        // order that hashCode uses.
        return Intrinsics.areEqual(this.onSaveCardAndClose, paymentCompletedEventHandler.onSaveCardAndClose) && Intrinsics.areEqual(this.onClose, paymentCompletedEventHandler.onClose);
    }
}
