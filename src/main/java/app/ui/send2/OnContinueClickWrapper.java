package app.ui.send2;

import S7.A_2;

import e8.a_2;

import f8.r;

/**
 * This class forwards each invocation to the wrapped callback. Its only state is that callback,
 * and the receiver screen caches one instance per callback.
 */
final class OnContinueClickWrapper extends r implements a_2 {
    final a_2 $onClick;

    OnContinueClickWrapper(a_2 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        dispatchClick();
        return A_2.a;
    }

    public final void dispatchClick() {
        this.$onClick.invoke();
    }
}
