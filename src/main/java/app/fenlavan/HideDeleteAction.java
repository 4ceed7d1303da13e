/*
 * Zero-argument callback that holds one MutableState; invoking it sets that state to false through
 * FenlaVanKt.setShowDeleteState. FenlaVan passes it to the custom-name dialog as its dismiss
 * action.
 */
package app.fenlavan;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class HideDeleteAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState state;

    HideDeleteAction(MutableState state) {
        super(0);
        this.state = state;
    }

    public final void perform() {
        FenlaVanKt.setShowDeleteState(state, false);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
