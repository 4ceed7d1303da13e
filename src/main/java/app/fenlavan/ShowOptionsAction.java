package app.fenlavan;

import S7.A_2;

import f8.r;

import o0.l0_2;

/**
 * Sets the options flag to true, which here opens DeleteCardDialog.
 */
final class ShowOptionsAction extends r implements e8.a_2 {
    final l0_2 state;

    ShowOptionsAction(l0_2 state) {
        super(0);
        this.state = state;
    }

    public final void perform() {
        FenlaVanKt.setShowOptionsState(state, true);
    }

    @Override
    public Object invoke() {
        perform();
        return A_2.a;
    }
}
