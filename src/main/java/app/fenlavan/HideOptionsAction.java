package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import o0.l0_2;

/**
 * Dismiss action for DeleteCardDialog: sets the held options flag to false.
 */
final class HideOptionsAction extends Lambda implements kotlin.jvm.functions.Function0 {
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
        return Unit.INSTANCE;
    }
}
