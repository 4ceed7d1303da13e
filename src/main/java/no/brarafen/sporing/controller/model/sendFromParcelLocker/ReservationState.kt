/*
 * Works out a parcel's sender-side reservation state from its direction, its latest event type and
 * the kind of sender delivery it has. getState checks three cases in a fixed order: finished, then
 * valid, then expired. The first case that matches wins, and if none matches it returns null. A
 * mailbox delivery is judged by its pick-up status and its expiry flag. A parcel locker delivery
 * is judged by comparing its reservation expiration date with the current time, but only while the
 * latest event is PRE_NOTIFIED.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.MailboxSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery
import java.time.ZonedDateTime
import java.time.chrono.ChronoZonedDateTime

/**
 * Only ValidReservation carries data: the parcel locker delivery, which is null when the valid
 * reservation is a mailbox one.
 */
sealed class ReservationState {

    data object ExpiredReservation : ReservationState()

    data object FinishedReservation : ReservationState()

    /**
     * Pre-notified for either mailbox pick-up or parcel locker drop-off
     */
    class ValidReservation(
        val parcelLockerSenderDelivery: ParcelLockerSenderDelivery?
    ) : ReservationState()

    companion object {
        fun getState(parcel: Parcel): ReservationState? {
            var reservationState: ReservationState? = null

            val latestEvent = parcel.latestEvent()
            val latestEventType = latestEvent?.type

            val senderDelivery = parcel.senderDelivery

            val parcelLockerDelivery = senderDelivery as? ParcelLockerSenderDelivery
            val expirationDate: ChronoZonedDateTime<*>? = parcelLockerDelivery?.reservationExpirationDate

            val mailboxDelivery = parcel.senderDelivery as? MailboxSenderDelivery

            // Finished is checked first, so a mailbox delivery with a pick-up status counts as
            // finished even if its reservation has not expired. In the locker branches, an
            // expiration date exactly equal to now fails both isAfter and isBefore. A latest event
            // other than PRE_NOTIFIED also fails both, so either case leaves the state null.
            if (
                (parcel.direction == ParcelDirection.SENT && latestEventType == EventType.HANDED_IN) ||
                mailboxDelivery?.pickUpStatus != null
            ) {
                // The parcel has been handed in or has a pick-up status
                reservationState = FinishedReservation
            } else
                if (
                    (mailboxDelivery != null && !mailboxDelivery.isReservationExpired) ||
                    (expirationDate != null && expirationDate.isAfter(ZonedDateTime.now()) && latestEventType == EventType.PRE_NOTIFIED)
                ) {
                    // Reservation is still valid
                    reservationState =
                        ValidReservation(parcelLockerSenderDelivery = parcel.senderDelivery as? ParcelLockerSenderDelivery)
                } else
                    if (
                        (mailboxDelivery != null && mailboxDelivery.isReservationExpired) ||
                        (expirationDate != null && expirationDate.isBefore(ZonedDateTime.now()) && latestEventType == EventType.PRE_NOTIFIED)
                    ) {
                        // Reservation has expired
                        reservationState = ExpiredReservation
                    }

            // Null when none of the three cases applied, for example a delivery that is neither
            // mailbox nor parcel locker.
            return reservationState
        }
    }
}
