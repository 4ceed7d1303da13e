/*
 * A click handler for one radio option. It writes its fixed value into the shared selectedState
 * through RadioGroupDialogKt.setState. onSave is not called here; it sees the value only when the
 * save action reads that state.
 */
package dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RadioItemSelectAction extends Lambda implements Function0 {
    final Object value;
    final MutableState selectedState;

    RadioItemSelectAction(Object value, MutableState selectedState) {
        super(0);
        this.value = value;
        this.selectedState = selectedState;
    }

    public final void selectValue() {
        RadioGroupDialogKt.setState(this.selectedState, this.value);
    }

    @Override
    public Object invoke() {
        selectValue();
        return Unit.INSTANCE;
    }
}
