package app.fenlavan;

import S7.A_2;

import f8.r;

import o0.l0_2;

/**
 * Dismiss action for CustomNameDialog: sets the held delete flag to false.
 */
final class HideDeleteAction extends r implements e8.a_2 {
    final l0_2 state;

    HideDeleteAction(l0_2 state) {
        super(0);
        this.state = state;
    }

    public final void perform() {
        FenlaVanKt.setShowDeleteState(state, false);
    }

    @Override
    public Object invoke() {
        perform();
        return A_2.a;
    }
}
