/*
 * Adapts a one-argument callback to Function0: invoking it calls onClick with
 * ConsentSource.BUTTON_READ_MORE and returns Unit. ConsentCardContent stores one per onClick for
 * its second button.
 */
package homepage.discountcodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.ui.discountCode.consent.DiscountCodeConsentActivity;

final class ReadMoreClickAction extends Lambda implements Function0 {
    final Function1 onClick;

    ReadMoreClickAction(Function1 function1) {
        super(0);
        this.onClick = function1;
    }

    public final void dispatchReadMore() {
        onClick.invoke(DiscountCodeConsentActivity.ConsentSource.BUTTON_READ_MORE);
    }

    @Override
    public Object invoke() {
        dispatchReadMore();
        return Unit.INSTANCE;
    }
}
