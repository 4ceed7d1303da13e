package app.phone.input;

import S7.Unit;

import f8.Lambda;

/**
 * The clear button action. It reports an empty string through onValueChange and leaves the stored
 * field value untouched.
 */
final class ClearTextAction extends Lambda implements e8.Function0 {

    final e8.Function1 onValueChange;

    ClearTextAction(e8.Function1 onValueChange) {
        super(0);
        this.onValueChange = onValueChange;
    }

    public final void clear() {
        this.onValueChange.invoke("");
    }

    @Override
    public Object invoke() {
        clear();
        return Unit.INSTANCE;
    }
}
