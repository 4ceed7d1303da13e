/*
 * Wraps a zero-argument callback so that invoking this object runs that callback and then returns
 * Unit.INSTANCE, the value the Kotlin Function0 contract expects.
 */
package brivirio.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ContinueClickAction extends Lambda implements Function0 {
    final Function0 val$onContinue;

    ContinueClickAction(Function0 function0) {
        super(0);
        this.val$onContinue = function0;
    }

    public final void runOnContinue() {
        this.val$onContinue.invoke();
    }

    @Override
    public Object invoke() {
        runOnContinue();
        return Unit.INSTANCE;
    }
}
