/*
 * Settings for loading a parcel list: cache mode, database filter, and optional customs tax and
 * discount code checks.
 */
package no.brarafen.sporing.controller.model.parcel.list

import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery

data class ParcelListQueryParams(
    val cacheMode: CacheMode,
    val dbQuery: ParcelDbQuery = ParcelDbQuery(),
    val isCheckForCustomTaxes: Boolean = false,
    val isCheckForDiscountCodes: Boolean = false
)
