/*
 * Maps each list filter group to its included statuses; ACTIVE and ARCHIVED share none, so any
 * other status appears only under ALL.
 */
package no.brarafen.sporing.controller.model.parcel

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
    ARCHIVED(
        listOf(
            ParcelStatus.ARCHIVED,
            ParcelStatus.ARCHIVED_BY_USER
        )
    ),
    /**
     * Built from entries, so any added status joins ALL.
     */
    ALL(ParcelStatus.entries.toList())
}
