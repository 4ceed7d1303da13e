/*
 * Listener for the switch. Each call writes the new boolean into the shared checked state, which
 * ReserveClickHandler reads later. Composables reading that state recompose after the write.
 */
package reservation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectionChangeHandler extends Lambda implements Function1 {
    final MutableState checked;

    SelectionChangeHandler(MutableState mutableState) {
        super(1);
        checked = mutableState;
    }

    public final void onCheckedChange(boolean value) {
        SendFromParcelBoxReservationKt.setChecked(checked, value);
    }

    @Override
    public Object invoke(Object obj) {
        onCheckedChange(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
