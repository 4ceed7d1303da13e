/*
 * Flattens the search into one list with mainSearch first and then any secondary searches. For
 * example, "a" with ["b","c"] gives [a, b, c], and a null secondary list gives just [a].
 */
package no.brarafen.sporing.controller.model

data class SearchQuery(val mainSearch: String, val secondarySearches: List<String>?) {
    fun getSearchTermsAsList(): List<String> {
        return secondarySearches?.let {
            listOf(mainSearch) + it
        } ?: listOf(mainSearch)
    }
}
