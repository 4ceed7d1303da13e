package app.prireto.overview

import android.content.Context
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection

/** The overview shows who the parcel comes from (received) or goes to (sent); hidden when unknown. */
object OverviewVisibility {
    fun isVisible(context: Context, parcelData: ParcelData): Boolean = counterpartName(parcelData) != null

    internal fun counterpartName(parcelData: ParcelData): String? = when (parcelData.parcel.direction) {
        ParcelDirection.RECEIVE -> parcelData.parcel.sender?.name
        ParcelDirection.SENT -> parcelData.parcel.recipient?.name
    }
}
