/*
 * Shared no-op callback: invoke runs the empty execute and returns Unit, and it is handed to the
 * no-date alert dialog wherever that dialog's callback must do nothing.
 */
package app.deliverydate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: NoDateSelectedAlertDialog.kt */
final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
