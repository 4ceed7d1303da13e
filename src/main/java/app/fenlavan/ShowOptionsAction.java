/*
 * Zero-argument callback that sets its stored MutableState to true through
 * FenlaVanKt.setShowOptionsState. FenlaVan uses it as the secondary button's click, which opens
 * AskDeletePaymentCardDialog.
 */
package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class ShowOptionsAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState state;

    ShowOptionsAction(MutableState state) {
        super(0);
        this.state = state;
    }

    public final void perform() {
        FenlaVanKt.setShowOptionsState(state, true);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
