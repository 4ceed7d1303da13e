/*
 * Derives a reservation state for a parcel from the type of its latest event and the reservation's
 * expiry time compared with the current time. A null result means no state applies.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import java.time.ZonedDateTime

import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.elements.EventType

sealed class ParcelBoxReservationState {
    class ValidParcelBoxReservation(val reservation: ParcelBoxReservation) : ParcelBoxReservationState()
    data object ExpiredParcelBoxReservation : ParcelBoxReservationState()
    data object FinishedParcelBoxReservation : ParcelBoxReservationState()


    companion object {
        /**
         * Branches are checked in order, so the finished case wins over both expiry cases. Both
         * expiry branches need PRE_NOTIFIED as the latest event. An expiry equal to the current
         * time is neither after nor before it and falls through to null.
         */
        fun getState(parcelData: ParcelData): ParcelBoxReservationState? {
            val eventType = parcelData.parcel.latestEvent()?.type
            val reservation = parcelData.parcelBoxReservation
            val expirationDate = reservation?.reservationExpirationDate

            return when {
                // A sent parcel whose latest event is HANDED_IN counts as finished whatever its
                // reservation or expiry holds.
                parcelData.parcel.direction == ParcelDirection.SENT
                        && eventType == EventType.HANDED_IN -> FinishedParcelBoxReservation
                reservation != null && expirationDate != null
                        && expirationDate.isAfter(ZonedDateTime.now())
                        && eventType == EventType.PRE_NOTIFIED -> ValidParcelBoxReservation(reservation)
                // A non-null expirationDate can only come from a non-null reservation, so this
                // branch needs no separate reservation check.
                expirationDate != null
                        && expirationDate.isBefore(ZonedDateTime.now())
                        && eventType == EventType.PRE_NOTIFIED -> ExpiredParcelBoxReservation
                else -> null
            }
        }
    }
}
