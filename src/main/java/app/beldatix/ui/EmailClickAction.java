/*
 * Click callback that only calls dismiss on the shared PaymentCompletedBottomSheetState.
 * BottomSheetContent creates one on each composition and passes it as the last callback to
 * showPaymentCompleted.
 */
package app.beldatix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.payment.ui.PaymentCompletedBottomSheetState;

final class EmailClickAction extends Lambda implements Function0 {
    final PaymentCompletedBottomSheetState successBottomSheet;

    EmailClickAction(PaymentCompletedBottomSheetState successBottomSheet) {
        super(0);
        this.successBottomSheet = successBottomSheet;
    }

    public final void onClick() {
        successBottomSheet.dismiss();
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
