/*
 * Treats a missing reservation state and the ExpiredReservation singleton the same way: true for
 * either, false for any other state.
 */
package controller.extensions;

import no.brarafen.sporing.controller.model.sendFromParcelLocker.ReservationState;

public abstract class ReservationStateExtensionsKt {
   public static final boolean isExpiredOrNull(ReservationState state) {
      boolean result;
      if (state != null && !kotlin.jvm.internal.Intrinsics.areEqual(state, ReservationState.ExpiredReservation.INSTANCE)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
