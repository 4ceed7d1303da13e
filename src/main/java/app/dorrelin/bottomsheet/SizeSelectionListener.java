package app.dorrelin.bottomsheet;

import S7.A_2;

import e8.l_2;

import f8.p_2;
import f8.r;

import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationSize;

import o0.l0_2;

/**
 * Stores each size the form reports as the whole reservation-size state. DorreLinSize rebuilds
 * it when reservationSizeState changes.
 */
final class SizeSelectionListener extends r implements l_2 {
   final l0_2 reservationSizeState;

   SizeSelectionListener(l0_2 reservationSizeState) {
      super(1);
      this.reservationSizeState = reservationSizeState;
   }

   public final void onSizeSelected(ParcelLockerReservationSize size) {
      p_2.f(size, "it");
      DorreLinSizeKt.setReservationSize(this.reservationSizeState, size);
   }

   @Override
   public Object invoke(Object size) {
      this.onSizeSelected((ParcelLockerReservationSize)size);
      return A_2.a;
   }
}
