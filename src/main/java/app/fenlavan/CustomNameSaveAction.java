package app.fenlavan;

import S7.A_2;

import e8.a_2;
import e8.l_2;

import f8.r;

import o0.l0_2;

/**
 * Save button action. It hands the entered name to onSetCustomName, then closes the dialog.
 */
final class CustomNameSaveAction extends r implements a_2 {
    final l_2 onSetCustomName;

    final a_2 onCloseDialog;

    final l0_2 customNameState;

    CustomNameSaveAction(l_2 onSetName, a_2 onCloseDialog, l0_2 customNameState) {
        super(0);
        this.onSetCustomName = onSetName;
        this.onCloseDialog = onCloseDialog;
        this.customNameState = customNameState;
    }

    // An empty name is saved as null
    public final void save() {
        // A name of only spaces has length above 0, so it is passed on as typed. Only a
        // zero-length name becomes null.
        if (PaymentCardCustomNameDialogKt.getText(customNameState).length() > 0) {
            onSetCustomName.invoke(PaymentCardCustomNameDialogKt.getText(customNameState));
        } else {
            onSetCustomName.invoke(null);
        }
        // The dialog closes after the name is handed over, in both branches.
        onCloseDialog.invoke();
    }

    @Override
    public Object invoke() {
        save();
        return A_2.a;
    }
}
