/*
 * A parcel list request made of parameters plus an optional search term.
 */
package no.brarafen.sporing.controller.model.parcel.list

import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery

data class ParcelListQuery(val params: ParcelListQueryParams, val searchTerm: String? = null) {
    /**
     * The status group's statuses and the directions become the ParcelDbQuery. By default this
     * means every status, both RECEIVE and SENT, and neither customs tax nor discount code checks.
     */
    constructor(
        cacheMode: CacheMode,
        statusGroup: ParcelListStatusGroup = ParcelListStatusGroup.ALL,
        directions: List<ParcelDirection> = listOf(ParcelDirection.RECEIVE, ParcelDirection.SENT),
        isCheckForCustomTaxes: Boolean = false,
        isCheckForDiscountCodes: Boolean = false,
        searchTerm: String? = null
    ) : this(
        ParcelListQueryParams(
            cacheMode,
            ParcelDbQuery(statusGroup.includedParcelStatuses, directions),
            isCheckForCustomTaxes,
            isCheckForDiscountCodes
        ),
        searchTerm
    )
}
