/*
 * Callback for the clear button of the custom-name dialog. It passes null to the name setter and
 * then closes the dialog, in that order. PaymentCardCustomNameDialog creates it from its two
 * callbacks.
 */
package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ClearCustomNameAction extends Lambda implements Function0 {
    final Function1 onSetCustomName;

    final Function0 onCloseDialog;

    ClearCustomNameAction(Function1 onSetName, Function0 onCloseDialog) {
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
        return Unit.INSTANCE;
    }
}
