package app.dorrelin.bottomsheet;

import E0.e_2;

import S7.A_2;

import app.bottomsheet.BottomSheetState;

import f8.r;

/**
 * Drops input focus before showing the sheet, so no form field keeps focus behind it.
 */
final class ContinueClickListener extends r implements e8.a_2 {
   final e_2 focusManager;
   final BottomSheetState sheetState;

   ContinueClickListener(e_2 focusManager, BottomSheetState sheetState) {
      super(0);
      this.focusManager = focusManager;
      this.sheetState = sheetState;
   }

   public final void onContinueClicked() {
      e_2.i(this.focusManager, false, 1, null);
      this.sheetState.show();
   }

   @Override
   public Object invoke() {
      this.onContinueClicked();
      return A_2.a;
   }
}
