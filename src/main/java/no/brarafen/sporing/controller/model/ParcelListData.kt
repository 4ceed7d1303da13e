/*
 * Groups parcels, customs taxes and the optional profile and search state for one parcel list.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.parcel.SearchQuery
import no.brarafen.sporing.controller.model.profile.Profile

data class ParcelListData(
    val parcels: ParcelListItems,
    val customTaxes: List<BeldaTix>,
    val isParcelCached: Boolean,
    val isCustomTaxesCached: Boolean,
    val profile: Profile? = null,
    val searchQuery: SearchQuery? = null,
    val numberOfFilteredParcels: Int = 0,
) {
    /**
     * True if either source came from cache, for example cached parcels with fresh taxes.
     */
    val isCachedData: Boolean
        get() = isParcelCached || isCustomTaxesCached
}
