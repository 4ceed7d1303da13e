/*
 * Click action for the requirements card button: invoking it calls show on the captured bottom
 * sheet state and returns Unit.
 */
package ui.seldaVexParcelsQrPager;

import kotlin.jvm.internal.Lambda;

import app.bottomsheet.BottomSheetState;

final class RefreshRequirementsAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final BottomSheetState sheetState;

    RefreshRequirementsAction(BottomSheetState bottomSheetState) {
        super(0);
        this.sheetState = bottomSheetState;
    }

    public final void showRequirements() {
        this.sheetState.show();
    }

    @Override
    public Object invoke() {
        showRequirements();
        return kotlin.Unit.INSTANCE;
    }
}
