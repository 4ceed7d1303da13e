/*
 * Describes which parts of a parcel list request to return, whether cached data may be used, and
 * an optional search and filter. The defaults ask for everything fresh.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.parcel.ParcelListFilter
import no.brarafen.sporing.controller.model.parcel.SearchQuery

data class ParcelListQuery(
    val isUseCache: Boolean = false,
    val isIncludeParcels: Boolean = true,
    val isIncludeCustomTaxes: Boolean = true,
    val isIncludeServerMessage: Boolean = true,
    val searchQuery: SearchQuery? = null,
    val parcelListFilter: ParcelListFilter = ParcelListFilter(),
) {
    companion object {
        /**
         * Turns the cache on and keeps parcels, but drops custom taxes and the server message.
         */
        fun onlyCachedParcels(): ParcelListQuery {
            return ParcelListQuery(
                isUseCache = true,
                isIncludeCustomTaxes = false,
                isIncludeServerMessage = false,
            )
        }
    }
}
