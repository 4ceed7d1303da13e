/*
 * Adapts a one-argument callback to Function0: invoking it calls onClick with
 * ConsentSource.BUTTON_YES and returns Unit. ConsentCardContent stores one per onClick for its
 * first button.
 */
package homepage.discountcodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.ui.discountCode.consent.DiscountCodeConsentActivity;

final class YesClickAction extends Lambda implements Function0 {
    final Function1 onClick;

    YesClickAction(Function1 function1) {
        super(0);
        this.onClick = function1;
    }

    public final void dispatchYes() {
        onClick.invoke(DiscountCodeConsentActivity.ConsentSource.BUTTON_YES);
    }

    @Override
    public Object invoke() {
        dispatchYes();
        return Unit.INSTANCE;
    }
}
