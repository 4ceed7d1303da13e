/*
 * Runs the dialog's save. dismissAndSave first calls onDismiss, then reads the value from
 * selectedState through RadioGroupDialogKt.getState and passes it to onSave. The state is read at
 * click time, so onSave gets the value last written by a RadioItemSelectAction.
 */
package dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RadioItemSaveAction extends Lambda implements Function0 {
    final Function0 onDismiss;
    final Function1 onSave;
    final MutableState selectedState;

    RadioItemSaveAction(Function0 onDismiss, Function1 onSave, MutableState selectedState) {
        super(0);
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.selectedState = selectedState;
    }

    public final void dismissAndSave() {
        this.onDismiss.invoke();
        this.onSave.invoke(RadioGroupDialogKt.getState(this.selectedState));
    }

    @Override
    public Object invoke() {
        dismissAndSave();
        return Unit.INSTANCE;
    }
}
