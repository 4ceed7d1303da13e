/*
 * Function0 singleton that serves as the click handler of the narrow sample button. invoke calls
 * onClick and returns Unit, as the Kotlin function interface requires.
 */
package buttons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NarrowButtonOnClick extends Lambda implements Function0 {
    public static final NarrowButtonOnClick INSTANCE = new NarrowButtonOnClick();

    NarrowButtonOnClick() {
        super(0);
    }

    public final void onClick() {
        // Clicking this button does nothing.
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
