/*
 * Save action of the custom-name dialog. It keeps the shared MutableState rather than a copy of
 * the text, so it sends whatever is in the field when pressed, then closes the dialog.
 */
package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class CustomNameSaveAction extends Lambda implements Function0 {
    final Function1 onSetCustomName;

    final Function0 onCloseDialog;

    final MutableState customNameState;

    CustomNameSaveAction(Function1 onSetName, Function0 onCloseDialog, MutableState customNameState) {
        super(0);
        this.onSetCustomName = onSetName;
        this.onCloseDialog = onCloseDialog;
        this.customNameState = customNameState;
    }

    // An empty name is saved as null
    public final void save() {
        // Only the length is tested, so a name made only of spaces, such as "  ", is passed on as
        // typed. The state is read twice, once for the test and once for the value.
        if (PaymentCardCustomNameDialogKt.getText(customNameState).length() > 0) {
            onSetCustomName.invoke(PaymentCardCustomNameDialogKt.getText(customNameState));
        } else {
            onSetCustomName.invoke(null);
        }
        onCloseDialog.invoke();
    }

    @Override
    public Object invoke() {
        save();
        return Unit.INSTANCE;
    }
}
