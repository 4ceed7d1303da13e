/*
 * Builds the list status text for a COLLECTABLE parcel. For a sent parcel it names the recipient
 * when a name is known. Every other direction gets the text addressed to the user.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus

object ParcelSummaryBuilderForCollectable {

    fun getSummary(context: Context, parcelData: ParcelData): ParcelStatusText {
        val parcel = parcelData.parcel

        if (parcel.status != ParcelStatus.COLLECTABLE) {
            throw IllegalStateException("Expecting collectable status")
        }

        return when {
            // Any direction other than SENT reaches the else branch, whether or not a recipient is
            // set.
            parcel.direction == ParcelDirection.SENT && parcel.recipient?.name != null ->
                ParcelStatusText(context.getString(R.string.collectable_for, parcel.recipient.name))
            parcel.direction == ParcelDirection.SENT ->
                ParcelStatusText(context.getString(R.string.collectable))
            else ->
                ParcelStatusText(context.getString(R.string.collectable_you))
        }
    }
}
