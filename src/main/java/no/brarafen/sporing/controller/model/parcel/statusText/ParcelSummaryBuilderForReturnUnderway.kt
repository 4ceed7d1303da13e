/*
 * Builds the summary line for a parcel whose status is return underway, putting the sender's name
 * into a localized text and throwing for any other status.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context
import no.brarafen.sporing.controller.R

import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelStatus

object ParcelSummaryBuilderForReturnUnderway {
    fun getSummary(context: Context, parcelData: ParcelData): ParcelStatusText {
        val parcel = parcelData.parcel
        if (parcel.status != ParcelStatus.RETURN_UNDERWAY) {
            throw IllegalStateException("Expecting return underway status")
        }

        // A missing sender or sender name falls back to a generic localized label, so the summary
        // text is always filled.
        val senderName = parcel.sender?.name ?: context.getString(R.string.menu_background_image_name_sender)

        val summaryText = context.getString(R.string.returnUnderway_text, senderName)
        return ParcelStatusText(summaryText)
    }
}
