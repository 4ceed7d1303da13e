/*
 * Holds the status line shown for a parcel in a list. The companion passes each ParcelStatus to
 * the summary builder for that status. Each builder throws IllegalStateException for statuses it
 * does not handle, so this mapping must stay in step with the builders.
 */
package no.brarafen.sporing.controller.model.parcel.statusText

import android.content.Context
import androidx.annotation.StringRes
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelStatus

data class ParcelStatusText(val statusInList: String?) {
    /**
     * Resolves the string resource at construction, so the stored text is already localized for
     * the given context.
     */
    constructor(context: Context, @StringRes listStatus: Int) : this(context.getString(listStatus))

    companion object {

        fun getStatus(context: Context, parcelData: ParcelData): ParcelStatusText {
            // The `when` is used as an expression over an enum with no else branch, so the
            // compiler forces a new ParcelStatus value to be mapped here.
            return when (parcelData.parcel.status) {
                ParcelStatus.UNKNOWN -> ParcelSummaryBuilderForUnknown.getSummary(context, parcelData)
                ParcelStatus.UNDERWAY -> ParcelSummaryBuilderForUnderway.getSummary(context, parcelData)
                ParcelStatus.COLLECTABLE -> ParcelSummaryBuilderForCollectable.getSummary(context, parcelData)
                ParcelStatus.ARCHIVED, ParcelStatus.ARCHIVED_BY_USER -> ParcelSummaryBuilderForArchived.getSummary(context, parcelData)
                ParcelStatus.RETURN_UNDERWAY -> ParcelSummaryBuilderForReturnUnderway.getSummary(context, parcelData)
                ParcelStatus.RETURN_COLLECTABLE -> ParcelSummaryBuilderForReturnCollectable.getSummary(context, parcelData)
            }
        }
    }
}
