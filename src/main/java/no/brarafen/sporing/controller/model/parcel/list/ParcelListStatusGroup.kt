/*
 * Named sets of parcel statuses used to filter the list.
 */
package no.brarafen.sporing.controller.model.parcel.list

import no.brarafen.sporing.controller.model.parcel.ParcelStatus

enum class ParcelListStatusGroup(val includedParcelStatuses: List<ParcelStatus>) {
    ACTIVE(
        listOf(
            ParcelStatus.UNDERWAY,
            ParcelStatus.COLLECTABLE,
            ParcelStatus.RETURN_UNDERWAY,
            ParcelStatus.RETURN_COLLECTABLE,
            ParcelStatus.UNKNOWN
        )
    ),
    ARCHIVED(listOf(ParcelStatus.ARCHIVED, ParcelStatus.ARCHIVED_BY_USER)),
    /**
     * Built from ParcelStatus.entries, so it always matches every defined status.
     */
    ALL(ParcelStatus.entries.toList())
}
