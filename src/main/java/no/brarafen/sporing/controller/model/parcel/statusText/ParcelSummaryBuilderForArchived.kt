/*
 * Builds the list status text for archived parcels, both ARCHIVED and ARCHIVED_BY_USER. It first
 * finds the relevant events. It then picks one message by priority: user archiving, return to
 * sender, sent direction, then delivery type. Each message embeds a relative date taken from the
 * chosen event.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context
import controller.extensions.formatRelativeDate
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery

object ParcelSummaryBuilderForArchived {

    fun getSummary(context: Context, parcelData: ParcelData): ParcelStatusText {
        val parcel = parcelData.parcel

        // Guards the precondition set by ParcelStatusText.getStatus, so a wrong dispatch fails
        // loudly instead of producing a misleading text.
        if (parcel.status.isNoneOf(ParcelStatus.ARCHIVED, ParcelStatus.ARCHIVED_BY_USER)) {
            throw IllegalStateException("Expecting archived status")
        }

        val archivedEvent = parcel.latestEventOf(EventType.ARCHIVED_BY_USER)
        // Falls back to the latest event of any type when no delivery event exists, so a date can
        // still be shown.
        val deliveredEvent = parcel.latestEventOf(EventType.DELIVERED, EventType.DELIVERED_BAG_ON_DOOR)
                ?: parcel.latestEvent()

        return when {
            // An ARCHIVED_BY_USER parcel with no ARCHIVED_BY_USER event skips this branch and
            // falls through to the delivery-based texts below.
            parcel.status == ParcelStatus.ARCHIVED_BY_USER && archivedEvent != null -> {
                val archivedRelativeDate = archivedEvent.date.formatRelativeDate(context, capitalizeFirstLetter = false)
                ParcelStatusText(context.getString(R.string.archived_by_user_on, archivedRelativeDate))
            }
            // Checked before direction, so a parcel returned to its sender gets the returned text
            // whether it was sent or received.
            parcel.hasEvent(EventType.DELIVERED_SENDER) -> {
                val returnedEvent = parcel.latestEventOf(EventType.DELIVERED_SENDER)
                val deliveredSenderRelativeDate = returnedEvent?.date?.formatRelativeDate(context, capitalizeFirstLetter = false)
                        ?: ""
                ParcelStatusText(context.getString(R.string.returned_to_sender_on, deliveredSenderRelativeDate))
            }
            parcel.direction == ParcelDirection.SENT -> {
                val eventRelativeDate = deliveredEvent?.date?.formatRelativeDate(context, capitalizeFirstLetter = false)
                        ?: ""
                ParcelStatusText(context.getString(R.string.delivery_custom, eventRelativeDate))
            }
            // The elvis operator binds tighter than `&&`, so this reads as mailbox delivery AND
            // (electric, or false when transport is null). This branch must stay above the plain
            // mailbox branch or it can never match.
            parcel.delivery is MailboxDelivery && parcel.transport?.electric ?: false -> {
                ParcelStatusText(context.getString(R.string.delivery_electric_on, deliveredEvent?.date?.formatRelativeDate(context, capitalizeFirstLetter = false)))
            }
            parcel.delivery is MailboxDelivery -> {
                ParcelStatusText(context.getString(R.string.delivery_mailbox_on, deliveredEvent?.date?.formatRelativeDate(context, capitalizeFirstLetter = false)))
            }
            parcel.delivery is HomeDelivery -> {
                ParcelStatusText(context.getString(R.string.delivery_home_on, deliveredEvent?.date?.formatRelativeDate(context, capitalizeFirstLetter = false)))
            }
            else -> {
                ParcelStatusText(context.getString(R.string.delivery_unknown_on, deliveredEvent?.date?.formatRelativeDate(context, capitalizeFirstLetter = false)))
            }
        }
    }
}
