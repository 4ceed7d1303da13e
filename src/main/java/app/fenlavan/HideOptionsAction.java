/*
 * Zero-argument callback that holds one MutableState; invoking it sets that state to false through
 * FenlaVanKt.setShowOptionsState. FenlaVan passes it to AskDeletePaymentCardDialog as its dismiss
 * action.
 */
package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class HideOptionsAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState state;

    HideOptionsAction(MutableState state) {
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
