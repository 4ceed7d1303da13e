/*
 * Click handler for the submit button. It holds the order callback, the parcel and the shared text
 * state, and each invoke builds an AbandonmentConsentOrder from the parcel's consignment number,
 * the text and the flag true, then hands it to the callback.
 */
package daltaVan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.homeDelivery.AbandonmentConsentOrder;
import no.brarafen.sporing.controller.model.parcel.Parcel;

import androidx.compose.runtime.MutableState;

final class OnAbandonClick extends Lambda implements Function0 {
    final Function1 onOrderACPressed;
    final Parcel parcel;
    final MutableState textState;

    OnAbandonClick(Function1 onOrderACPressed, Parcel parcel, MutableState textState) {
        super(0);
        this.onOrderACPressed = onOrderACPressed;
        this.parcel = parcel;
        this.textState = textState;
    }

    public final void submitAbandonment() {
        // Reading textState here rather than at construction makes the order carry whatever the
        // user has typed up to the click.
        onOrderACPressed.invoke(new AbandonmentConsentOrder(parcel.getConsignmentNumber(), (String) textState.getValue(), true));
    }

    @Override
    public Object invoke() {
        submitAbandonment();
        return Unit.INSTANCE;
    }
}
