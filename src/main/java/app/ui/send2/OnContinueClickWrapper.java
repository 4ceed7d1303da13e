/*
 * Adapts a no-argument Function0 into a Kotlin Lambda of arity 0: invoke calls dispatchClick,
 * which invokes the wrapped callback, then returns Unit.INSTANCE.
 */
package app.ui.send2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class OnContinueClickWrapper extends Lambda implements Function0 {
    final Function0 $onClick;

    OnContinueClickWrapper(Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }

    public final void dispatchClick() {
        this.$onClick.invoke();
    }
}
