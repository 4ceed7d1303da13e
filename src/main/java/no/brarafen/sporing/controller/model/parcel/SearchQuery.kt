/*
 * Holds a main search term and optional extra terms; the list form puts mainSearch first.
 */
package no.brarafen.sporing.controller.model.parcel

data class SearchQuery(val mainSearch: String, val secondarySearches: List<String>?) {

    fun getSearchTermsAsList(): List<String> = secondarySearches?.let { listOf(mainSearch) + it } ?: listOf(mainSearch)
}
