/*
 * Handles a parcel picked in the sheet by copying its number and dimensions into the page's two
 * states, then hiding the sheet in the page's coroutine scope.
 */
package app.dorrelin.bottomsheet;

import kotlin.Unit;

import app.bottomsheet.BottomSheetState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationSize;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

final class ParcelSelectionListener extends Lambda implements Function1 {
   final BottomSheetState sheetState;
   final CoroutineScope coroutineScope;
   final MutableState parcelNumberState;
   final MutableState reservationSizeState;

   ParcelSelectionListener(BottomSheetState sheetState, CoroutineScope coroutineScope, MutableState parcelNumberState, MutableState reservationSizeState) {
      super(1);
      this.sheetState = sheetState;
      this.coroutineScope = coroutineScope;
      this.parcelNumberState = parcelNumberState;
      this.reservationSizeState = reservationSizeState;
   }

   public final void onParcelSelected(Parcel parcel) {
      // A null parcel throws here, before either state is written, so the two states are not left
      // half-updated.
      Intrinsics.checkNotNullParameter(parcel, "it");
      DorreLinSizeKt.setParcelNumber(this.parcelNumberState, parcel.getParcelNumber());
      // Replaces whatever size the form last stored with one rebuilt from the parcel's dimensions.
      DorreLinSizeKt.setReservationSize(this.reservationSizeState, new ParcelLockerReservationSize(parcel.getDimensions()));
      // Comes last, so both states already hold the new values when the hide starts.
      this.sheetState.animateHide(this.coroutineScope);
   }

   @Override
   public Object invoke(Object parcel) {
      this.onParcelSelected((Parcel)parcel);
      return Unit.INSTANCE;
   }
}
