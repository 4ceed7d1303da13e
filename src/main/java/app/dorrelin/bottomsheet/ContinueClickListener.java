package app.dorrelin.bottomsheet;

import E0.e_2;

import kotlin.Unit;

import app.bottomsheet.BottomSheetState;

import kotlin.jvm.internal.Lambda;

/**
 * Drops input focus before showing the sheet, so no form field keeps focus behind it.
 */
final class ContinueClickListener extends Lambda implements kotlin.jvm.functions.Function0 {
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
      return Unit.INSTANCE;
   }
}
