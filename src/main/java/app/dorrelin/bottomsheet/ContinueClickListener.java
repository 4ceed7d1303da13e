/*
 * Click handler for the page's secondary button: it calls FocusManager.i on the page's focus
 * manager, then shows the parcel sheet.
 */
package app.dorrelin.bottomsheet;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

import app.bottomsheet.BottomSheetState;

import kotlin.jvm.internal.Lambda;

final class ContinueClickListener extends Lambda implements kotlin.jvm.functions.Function0 {
   final FocusManager focusManager;
   final BottomSheetState sheetState;

   ContinueClickListener(FocusManager focusManager, BottomSheetState sheetState) {
      super(0);
      this.focusManager = focusManager;
      this.sheetState = sheetState;
   }

   public final void onContinueClicked() {
      FocusManager.i(this.focusManager, false, 1, null);
      // Runs after the focus call; ParcelSelectionListener hides the sheet again once a parcel is
      // picked.
      this.sheetState.show();
   }

   @Override
   public Object invoke() {
      this.onContinueClicked();
      return Unit.INSTANCE;
   }
}
