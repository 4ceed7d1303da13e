/*
 * Clear-button action: invoking it passes an empty string to the wrapped onValueChange callback
 * and returns Unit, so the caller itself receives the cleared text.
 */
package app.phone.input;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ClearTextAction extends Lambda implements kotlin.jvm.functions.Function0 {

    final kotlin.jvm.functions.Function1 onValueChange;

    ClearTextAction(kotlin.jvm.functions.Function1 onValueChange) {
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
