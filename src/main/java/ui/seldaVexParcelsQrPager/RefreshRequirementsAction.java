package ui.seldaVexParcelsQrPager;

import f8.r;

import app.bottomsheet.BottomSheetState;

final class RefreshRequirementsAction extends r implements e8.a_2 {
    final BottomSheetState sheetState;

    RefreshRequirementsAction(BottomSheetState bottomSheetState) {
        super(0);
        this.sheetState = bottomSheetState;
    }

    /**
     * Only calls show on the shared sheet state. The list it displays was fixed when the card was
     * composed.
     */
    public final void showRequirements() {
        this.sheetState.show();
    }

    @Override
    public Object invoke() {
        showRequirements();
        return S7.A_2.a;
    }
}
