/*
 * Chooses the summary text for a parcel with underway status by trying a chain of builders from
 * most to least specific. Each private builder looks at the type of the parcel's latest event, its
 * direction and, for sent parcels, a parcel-locker sender delivery, and returns null when its case
 * does not apply. getSummary checks the status first and takes the first non-null result.
 * Pre-notified cases win over handed-in ones, then a failed mailbox delivery, then the generic
 * text built from the latest event.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context

import controller.extensions.formatRelativeDate
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.utils.DateUtils

import java.time.ZonedDateTime

import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery

object ParcelSummaryBuilderForUnderway {

    private fun getSummaryForParcelUnderway(context: Context, parcelData: ParcelData): ParcelStatusText {
        val latestEvent = parcelData.parcel.latestEvent()
        val location: String? = latestEvent?.getAsString(context)?.toString()
        // With no events the label stays null, but a ParcelStatusText is still returned, so this
        // fallback always ends the chain with a non-null result.
        val label = if (latestEvent != null) context.getString(R.string.underway_text, location) else null
        return ParcelStatusText(label)
    }

    private fun getSummaryForUnderwayHandedIn(
        context: Context,
        parcelData: ParcelData
    ): ParcelStatusText? {
        val parcel = parcelData.parcel

        if(parcel.latestEvent()?.type == EventType.HANDED_IN) {
            // Only sent parcels whose sender delivery is a parcel-locker delivery with a pickup
            // point get the locker text; the safe-cast check guards the plain cast below, though
            // the pickup point name may still be null.
            if(parcel.direction == ParcelDirection.SENT && (parcelData.parcel.senderDelivery as? ParcelLockerSenderDelivery)?.pickUpPoint != null) {
                val pickUpPointName: String? = (parcelData.parcel.senderDelivery as ParcelLockerSenderDelivery).pickUpPoint?.name
                val summaryText = context.getString(R.string.handedIn_parcelLocker_text, pickUpPointName)
                return ParcelStatusText(summaryText)
            }
            // Any other handed-in parcel, sent or received, gets the plain handed-in text.
            if (parcel.latestEvent()?.type == EventType.HANDED_IN) {
                return ParcelStatusText(context, R.string.handedIn_text)
            }
        }

        return null
    }

    private fun getSummaryForUnderwayMailboxDelivery(
        parcelData: ParcelData
    ): ParcelStatusText? {
        val latestEvent = parcelData.parcel.latestEvent()
        // A failed mailbox delivery shows the event's own description rather than a resource
        // string.
        return if(latestEvent != null && latestEvent.isMailboxDeliveryFailed) ParcelStatusText(latestEvent.description) else null
    }
    private fun getSummaryForUnderwayPreNotified(
        context: Context,
        parcelData: ParcelData
    ): ParcelStatusText? {
        val parcel = parcelData.parcel

        if(parcel.latestEvent()?.type == EventType.PRE_NOTIFIED) {
            if(parcel.direction == ParcelDirection.SENT && (parcelData.parcel.senderDelivery as? ParcelLockerSenderDelivery)?.pickUpPoint != null) {
                // The locker text is used only while the reservation expires after the current
                // Norwegian time; an expired or missing date falls through to the postbox text for
                // sent parcels.
                if ((parcelData.parcel.senderDelivery as ParcelLockerSenderDelivery).reservationExpirationDate?.isAfter(ZonedDateTime.now(
                        DateUtils.NORWEGIAN_TIMEZONE
                    )) == true
                ) {
                    val expirationDate = (parcelData.parcel.senderDelivery as ParcelLockerSenderDelivery).reservationExpirationDate?.formatRelativeDate(
                        context,
                    )
                    val pickUpPointName: String? = (parcelData.parcel.senderDelivery as ParcelLockerSenderDelivery).pickUpPoint?.name
                    val summaryText = context.getString(R.string.preNotified_parcelLocker_text, pickUpPointName, expirationDate)
                    return ParcelStatusText(summaryText)
                }
            }
            if (parcel.latestEvent()?.type == EventType.PRE_NOTIFIED && parcel.direction == ParcelDirection.SENT) {
                return ParcelStatusText(context.getString(R.string.preNotified_postBox_text))
            }
            // Received pre-notified parcels get the sender-address text; a direction that is
            // neither sent nor received yields null so the chain continues.
            if (parcel.latestEvent()?.type == EventType.PRE_NOTIFIED && parcel.direction == ParcelDirection.RECEIVE) {
                return ParcelStatusText(context, R.string.preNotified_senderAddress_text)
            }
        }

        return null
    }

    /**
     * Throws unless the status is UNDERWAY. The last fallback never returns null.
     */
    fun getSummary(context: Context, parcelData: ParcelData): ParcelStatusText {
        if (parcelData.parcel.status != ParcelStatus.UNDERWAY) {
            throw IllegalStateException("Expecting underway status")
        }

        // Most specific summary first, falling back to the generic underway text
        return getSummaryForUnderwayPreNotified(context, parcelData)
            ?: getSummaryForUnderwayHandedIn(context, parcelData)
            ?: getSummaryForUnderwayMailboxDelivery(parcelData)
            ?: getSummaryForParcelUnderway(context, parcelData)
    }
}
