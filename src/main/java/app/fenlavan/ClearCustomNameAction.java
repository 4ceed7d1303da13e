package app.fenlavan;

import S7.A_2;

import e8.a_2;
import e8.l_2;

import f8.r;

/**
 * Clear button action. It sets the custom name to null and closes the dialog, ignoring any typed
 * text.
 */
final class ClearCustomNameAction extends r implements a_2 {
    final l_2 onSetCustomName;

    final a_2 onCloseDialog;

    ClearCustomNameAction(l_2 onSetName, a_2 onCloseDialog) {
        super(0);
        this.onSetCustomName = onSetName;
        this.onCloseDialog = onCloseDialog;
    }

    public final void clear() {
        onSetCustomName.invoke(null);
        onCloseDialog.invoke();
    }

    @Override
    public Object invoke() {
        clear();
        return A_2.a;
    }
}
