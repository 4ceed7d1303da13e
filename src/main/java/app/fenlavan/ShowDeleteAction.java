/*
 * Zero-argument callback that sets its stored MutableState to true through
 * FenlaVanKt.setShowDeleteState. FenlaVan uses it as the primary button's click, which opens the
 * custom-name dialog.
 */
package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class ShowDeleteAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState state;

    ShowDeleteAction(MutableState state) {
        super(0);
        this.state = state;
    }

    public final void perform() {
        FenlaVanKt.setShowDeleteState(state, true);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
