/*
 * Picks one short status label from string resources for a parcel, testing cases from top to
 * bottom so the first match wins.
 */
package no.brarafen.sporing.controller.model.parcel

import android.content.Context
import controller.extensions.isToday
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelStatus

object ParcelStatusSummaryBuilder {

    fun getSummaryText(parcel: ParcelItem, context: Context): String {
        return when {
            // User archiving is tested first, so a parcel archived by the user always reads as
            // archived, whatever its status or direction.
            parcel.isArchivedByUser -> context.getString(R.string.archived)
            parcel.status == ParcelStatus.ARCHIVED && parcel.direction == ParcelDirection.SENT -> context.getString(R.string.parcel_delivered)
            parcel.status == ParcelStatus.ARCHIVED && parcel.direction == ParcelDirection.RECEIVE -> context.getString(R.string.parcel_collected)
            parcel.status == ParcelStatus.COLLECTABLE -> context.getString(R.string.collectable)
            // This case must come before the plain UNDERWAY case: a delivery date of today gives
            // transport_to_recipient, while a null date or any other day falls through to
            // underway.
            parcel.status == ParcelStatus.UNDERWAY && parcel.sortableDeliveryDate?.isToday() == true -> context.getString(R.string.transport_to_recipient)
            parcel.status == ParcelStatus.UNDERWAY -> context.getString(R.string.underway)
            parcel.status == ParcelStatus.RETURNED -> context.getString(R.string.parcel_return)
            else -> context.getString(R.string.parcel_unknown_status)
        }
    }

}
