/*
 * Click action for the reserve button. When run, it reads the checked state at that moment and
 * passes the boolean to onMakeReservation, so the callback sees the switch's latest value instead
 * of one captured at composition.
 */
package reservation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReserveClickHandler extends Lambda implements Function0 {
    final Function1 onMakeReservation;
    final MutableState checked;

    ReserveClickHandler(Function1 function1, MutableState mutableState) {
        super(0);
        onMakeReservation = function1;
        checked = mutableState;
    }

    public final void notifySelection() {
        onMakeReservation.invoke(SendFromParcelBoxReservationKt.isChecked(checked));
    }

    @Override
    public Object invoke() {
        notifySelection();
        return Unit.INSTANCE;
    }
}
