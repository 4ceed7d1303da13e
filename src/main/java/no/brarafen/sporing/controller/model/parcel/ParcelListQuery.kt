/*
 * Describes a parcel list request: cache mode, database filter, whether to also check customs
 * taxes and discount codes, and an optional search term. The primary constructor takes a ready
 * ParcelDbQuery, while the secondary one builds it from a status group and directions.
 */
package no.brarafen.sporing.controller.model.parcel

import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListStatusGroup

data class ParcelListQuery(
    val cacheMode: CacheMode,
    val dbQuery: ParcelDbQuery = ParcelDbQuery(),
    val isCheckForCustomTaxes: Boolean = false,
    val isCheckForDiscountCodes: Boolean = false,
    val searchTerm: String? = null
) {
    /**
     * By default this constructor uses the ALL group's included statuses and both the RECEIVE and
     * SENT directions.
     */
    constructor(
        cacheMode: CacheMode,
        statusGroup: ParcelListStatusGroup = ParcelListStatusGroup.ALL,
        directions: List<ParcelDirection> = listOf(ParcelDirection.RECEIVE, ParcelDirection.SENT),
        isCheckForCustomTaxes: Boolean = false,
        isCheckForDiscountCodes: Boolean = false,
        searchTerm: String? = null
    ) : this(
        cacheMode = cacheMode,
        dbQuery = ParcelDbQuery(
            statusGroup.includedParcelStatuses,
            directions
        ),
        isCheckForCustomTaxes = isCheckForCustomTaxes,
        isCheckForDiscountCodes = isCheckForDiscountCodes,
        searchTerm = searchTerm
    )
}
