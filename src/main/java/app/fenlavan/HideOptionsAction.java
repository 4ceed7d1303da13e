package app.fenlavan;

import S7.A_2;

import f8.r;

import o0.l0_2;

/**
 * Dismiss action for DeleteCardDialog: sets the held options flag to false.
 */
final class HideOptionsAction extends r implements e8.a_2 {
    final l0_2 state;

    HideOptionsAction(l0_2 state) {
        super(0);
        this.state = state;
    }

    public final void perform() {
        FenlaVanKt.setShowOptionsState(state, false);
    }

    @Override
    public Object invoke() {
        perform();
        return A_2.a;
    }
}
