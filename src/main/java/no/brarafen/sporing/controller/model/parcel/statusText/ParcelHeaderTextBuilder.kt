/*
 * Chooses the localized header string for a parcel from its status and direction, and for some
 * cases also from its delivery type, its event history or its latest event. Every case is a branch
 * of one `when`, and the first branch that matches wins. Because of this, the order of the
 * branches decides the result wherever conditions overlap. Any status that no branch matches, such
 * as UNKNOWN, shows the unknown-status text.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.isAnyOf
import no.brarafen.sporing.controller.model.parcel.elements.isToday

object ParcelHeaderTextBuilder {

    fun getHeaderText(parcel: Parcel, context: Context): String {
        return when {
            parcel.status == ParcelStatus.ARCHIVED_BY_USER -> context.getString(R.string.ParcelStatus_ArchivedByUser)
            parcel.status == ParcelStatus.ARCHIVED && parcel.direction == ParcelDirection.SENT -> context.getString(R.string.ParcelStatus_Delivered)
            // This branch comes before the RETURN check, so an archived incoming parcel with home
            // or mailbox delivery reads Delivered even if it has a RETURN event.
            parcel.status == ParcelStatus.ARCHIVED && parcel.direction == ParcelDirection.RECEIVE && parcel.delivery.isAnyOf(HomeDelivery::class, MailboxDelivery::class) -> context.getString(R.string.ParcelStatus_Delivered)
            parcel.status == ParcelStatus.ARCHIVED && parcel.direction == ParcelDirection.RECEIVE && parcel.hasEvent(EventType.RETURN) -> context.getString(R.string.ParcelStatus_ReturnedToSender)
            // Catch-all for archived incoming parcels: it is reached only when the delivery is not
            // home or mailbox and there is no RETURN event.
            parcel.status == ParcelStatus.ARCHIVED && parcel.direction == ParcelDirection.RECEIVE -> context.getString(R.string.ParcelStatus_CollectedOrReceived)
            // A collectable parcel with home or mailbox delivery is still labelled Delivered, not
            // Collectable.
            parcel.status == ParcelStatus.COLLECTABLE && (parcel.delivery is HomeDelivery || parcel.delivery is MailboxDelivery) -> context.getString(R.string.ParcelStatus_Delivered)
            parcel.status == ParcelStatus.COLLECTABLE -> context.getString(R.string.ParcelStatus_Collectable)
            parcel.status == ParcelStatus.UNDERWAY && parcel.direction == ParcelDirection.RECEIVE && parcel.delivery.isToday() -> context.getString(R.string.ParcelStatus_ExpectedToday)
            parcel.status == ParcelStatus.UNDERWAY && parcel.direction == ParcelDirection.RECEIVE -> context.getString(R.string.ParcelStatus_InProgress)
            // Sent parcels still underway are labelled by their latest event's type. A parcel with
            // no events gives a null type, which falls to the in-progress text.
            parcel.status == ParcelStatus.UNDERWAY && parcel.direction == ParcelDirection.SENT -> when(parcel.latestEvent()?.type) {
                EventType.PRE_NOTIFIED -> context.getString(R.string.creating)
                EventType.HANDED_IN -> context.getString(R.string.shipping)
                else -> context.getString(R.string.ParcelStatus_InProgress)
            }
            parcel.status == ParcelStatus.RETURN_UNDERWAY -> context.getString(R.string.ParcelReturnStatus_InProgress)
            parcel.status == ParcelStatus.RETURN_COLLECTABLE -> context.getString(R.string.ParcelReturnStatus_Collectable)
            else -> context.getString(R.string.status_unknown)
        }
    }
}
