/*
 * Renders the sheet body by handing the received-parcel flow and a ParcelSelectionListener to
 * SelectReceivedParcelBottomSheet. The listener is built from the same sheet state, coroutine
 * scope and two MutableStates that DorreLinSize owns, so a parcel chosen in the sheet changes the
 * page's own state.
 */
package app.dorrelin.bottomsheet;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import app.bottomsheet.BottomSheetState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import o0.o_2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

/**
 * Sheet body for DorreLinSize. It keeps the states it needs, so a picked parcel can update the
 * page and close the sheet.
 */
final class BottomSheetContent extends Lambda implements Function3 {
   /**
    * Passed through unchanged to the picker, which lists its parcels.
    */
   final Flow receivedParcels;
   final BottomSheetState sheetState;
   final CoroutineScope coroutineScope;
   /**
    * Both states are the page's own objects, so the listener's writes reach the page form.
    */
   final MutableState parcelNumberState;
   final MutableState reservationSizeState;

   BottomSheetContent(Flow receivedParcels, BottomSheetState sheetState, CoroutineScope coroutineScope, MutableState parcelNumberState, MutableState reservationSizeState) {
      super(3);
      this.receivedParcels = receivedParcels;
      this.sheetState = sheetState;
      this.coroutineScope = coroutineScope;
      this.parcelNumberState = parcelNumberState;
      this.reservationSizeState = reservationSizeState;
   }

   public final void renderBottomSheet(ColumnScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$BottomSheet");
      // The body runs unless the changed bits under mask 81 equal 16 and composer.u() is true; in
      // that case only composer.A() is called.
      if ((changed & 81) != 16 || !composer.u()) {
         if (o_2.I()) {
            o_2.U(2110036189, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.DorreLinSize.<anonymous>.<anonymous> (ReturnParcelboxParcelSize.kt:76)");
         }

         // A new listener is built on every pass, but each holds the same references and so writes
         // the same states.
         SelectReceivedParcelBottomSheet.selectDorreLinSizeBottomSheetContent(this.receivedParcels, new ParcelSelectionListener(this.sheetState, this.coroutineScope, this.parcelNumberState, this.reservationSizeState), composer, 8);
         if (o_2.I()) {
            o_2.T();
         }

      } else {
         composer.A();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The third argument must be a Number, as it is unboxed with intValue; the call always
      // returns Unit.
      this.renderBottomSheet((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
