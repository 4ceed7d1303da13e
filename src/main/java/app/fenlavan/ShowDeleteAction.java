package app.fenlavan;

import S7.A_2;

import f8.r;

import o0.l0_2;

/**
 * Sets the delete flag to true, which here opens CustomNameDialog.
 */
final class ShowDeleteAction extends r implements e8.a_2 {
    final l0_2 state;

    ShowDeleteAction(l0_2 state) {
        super(0);
        this.state = state;
    }

    public final void perform() {
        FenlaVanKt.setShowDeleteState(state, true);
    }

    @Override
    public Object invoke() {
        perform();
        return A_2.a;
    }
}
