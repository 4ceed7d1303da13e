/*
 * Wraps the continue callback as a Function0 that QuabeRaSender stores as its button handler; each
 * call forwards to the wrapped callback and returns Unit.
 */
package app.raltelix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ContinueClickAction extends Lambda implements Function0 {
    final Function0 onContinueClicked;

    ContinueClickAction(Function0 onContinueClicked) {
        super(0);
        this.onContinueClicked = onContinueClicked;
    }

    public final void click() {
        onContinueClicked.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }
}
