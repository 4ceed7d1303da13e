/*
 * Pairs a property type with its resolved title and drawable id, and collects the rows for a
 * parcel by asking every ParcelPropertyType constant in declaration order.
 */
package no.brarafen.sporing.controller.model.parcel

import android.content.Context
import no.brarafen.sporing.controller.model.profile.Profile

data class ParcelPropertyTypeData(
    val parcelPropertyType: ParcelPropertyType,
    val title: String,
    val iconRes: Int
) {
    companion object {
        private fun isArchivedOrReturned(parcel: Parcel) = parcel.status.isAnyOf(ParcelStatus.RETURN_UNDERWAY, ParcelStatus.RETURN_COLLECTABLE, ParcelStatus.ARCHIVED, ParcelStatus.ARCHIVED_BY_USER)

        fun getAllValid(context: Context, parcelData: ParcelData, profile: Profile?): List<ParcelPropertyTypeData> = ParcelPropertyType.entries.mapNotNull { propertyType ->
            when {
                // For returned or archived parcels, every entry maps to null, so the list is
                // empty.
                isArchivedOrReturned(parcelData.parcel) -> null
                else -> propertyType.getDataIfVisible(context, parcelData, profile)
            }
        }
    }
}
