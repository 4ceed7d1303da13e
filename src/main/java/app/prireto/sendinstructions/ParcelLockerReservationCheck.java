/*
 * Stateless singleton that answers whether a parcel's reservation state is a ValidReservation
 * whose parcel locker sender delivery carries locker info; SendReservationCards draws its card
 * only when this is true.
 */
package app.prireto.sendinstructions;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery;
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ReservationState;

public final class ParcelLockerReservationCheck {

  public static final ParcelLockerReservationCheck INSTANCE = new ParcelLockerReservationCheck();

  private ParcelLockerReservationCheck() {}

  // True when the parcel has a valid reservation whose sender delivery carries parcel locker info.
  public final boolean hasParcelLockerInfo(final Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");

    ReservationState state = ReservationState.Companion.getState(parcel);

    // The cast yields null for any other reservation state, and that null returns false just
    // below.
    ReservationState.ValidReservation reservation =
        state instanceof ReservationState.ValidReservation
            ? (ReservationState.ValidReservation) state
            : null;

    if (reservation == null) return false;

    ParcelLockerSenderDelivery parcelLockerSenderDelivery =
        reservation.getParcelLockerSenderDelivery();

    // A missing sender delivery and a delivery whose locker info is null both give false.
    if (parcelLockerSenderDelivery != null) {
      return parcelLockerSenderDelivery.getParcelLockerInfo() != null;
    }

    return false;
  }
}
