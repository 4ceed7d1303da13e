package app.deliverydate;

import S7.A_2;

import app.bottomsheet.BottomSheetState;

import e8.a_2;

import f8.r;

import errorhandling.K_2;

/**
 * Confirm handler for the sheet. Starts the animated hide of sheetState in the scope remembered by
 * the composable.
 */
final class HideSheetAction extends r implements a_2 {
    final BottomSheetState sheetState;
    final K_2 scope;

    HideSheetAction(BottomSheetState sheetState, K_2 scope) {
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
        return A_2.a;
    }
}
