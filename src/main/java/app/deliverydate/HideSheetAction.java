/*
 * Wraps a bottom sheet state and a coroutine scope as a Kotlin Function0: each call passes the
 * scope to the sheet's animateHide and returns Unit.
 */
package app.deliverydate;

import kotlin.Unit;

import app.bottomsheet.BottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

final class HideSheetAction extends Lambda implements Function0 {
    final BottomSheetState sheetState;
    final CoroutineScope scope;

    HideSheetAction(BottomSheetState sheetState, CoroutineScope scope) {
        super(0);
        this.sheetState = sheetState;
        this.scope = scope;
    }

    public final void hide() {
        sheetState.animateHide(scope);
    }

    @Override
    public Object invoke() {
        hide();
        return Unit.INSTANCE;
    }
}
