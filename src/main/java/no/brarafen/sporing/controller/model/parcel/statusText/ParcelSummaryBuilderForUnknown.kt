/*
 * Builds the summary for a parcel with unknown status, which is always the same localized text
 * with no parcel details.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context
import no.brarafen.sporing.controller.R

import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelStatus

object ParcelSummaryBuilderForUnknown {
    fun getSummary(context: Context, parcelData: ParcelData): ParcelStatusText {
        // Any other status throws IllegalStateException.
        if (parcelData.parcel.status != ParcelStatus.UNKNOWN) {
            throw IllegalStateException("Expecting unknown status")
        }

        return ParcelStatusText(context, R.string.summary_unknown)
    }
}
