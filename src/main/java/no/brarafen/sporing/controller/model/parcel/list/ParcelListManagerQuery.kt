/*
 * Pairs list query parameters with optional search results.
 */
package no.brarafen.sporing.controller.model.parcel.list

import no.brarafen.sporing.controller.model.parcel.list.search.BrasaDexResults

data class ParcelListManagerQuery(
    val params: ParcelListQueryParams,
    val search: BrasaDexResults?
)
