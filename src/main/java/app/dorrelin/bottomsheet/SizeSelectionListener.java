/*
 * Callback the size form calls with each new size. It writes that size into the shared state,
 * which ContinueAction later validates and ParcelSelectionListener may overwrite.
 */
package app.dorrelin.bottomsheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationSize;

import androidx.compose.runtime.MutableState;

/**
 * Stores each size the form reports as the whole reservation-size state. DorreLinSize rebuilds
 * it when reservationSizeState changes.
 */
final class SizeSelectionListener extends Lambda implements Function1 {
   final MutableState reservationSizeState;

   SizeSelectionListener(MutableState reservationSizeState) {
      super(1);
      this.reservationSizeState = reservationSizeState;
   }

   public final void onSizeSelected(ParcelLockerReservationSize size) {
      // A null size throws here, so this path never stores null in the state.
      Intrinsics.checkNotNullParameter(size, "it");
      // The size is stored as given; validation runs only when the continue button fires.
      DorreLinSizeKt.setReservationSize(this.reservationSizeState, size);
   }

   @Override
   public Object invoke(Object size) {
      this.onSizeSelected((ParcelLockerReservationSize)size);
      return Unit.INSTANCE;
   }
}
