/*
 * Builds the list status text for a parcel whose return is collectable. Sent parcels get a generic
 * text. Any other direction names the original sender.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus

object ParcelSummaryBuilderForReturnCollectable {

    fun getSummary(context: Context, parcelData: ParcelData): ParcelStatusText {
        val parcel = parcelData.parcel

        if (parcel.status != ParcelStatus.RETURN_COLLECTABLE) {
            throw IllegalStateException("Expecting return collectable status")
        }

        return when (parcel.direction) {
            ParcelDirection.SENT -> ParcelStatusText(context.getString(R.string.return_collectable))
            else -> {
                // Falls back to the you_really resource when the sender or the sender's name is
                // null, so the format argument is never null.
                val who = parcel.sender?.name ?: context.getString(R.string.you_really)
                ParcelStatusText(context.getString(R.string.return_collectable_for, who))
            }
        }
    }
}
