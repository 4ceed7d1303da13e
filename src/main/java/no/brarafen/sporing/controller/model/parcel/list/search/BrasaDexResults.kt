/*
 * Searches parcel records for a term and holds the results in two groups keyed by parcel number.
 * newInstance first collects exact case-insensitive substring hits over all four fields. It then
 * runs a fuzzy pass through FuzzyMatcher over each record's words. Records already counted as
 * exact hits are dropped from the fuzzy group.
 */
package no.brarafen.sporing.controller.model.parcel.list.search

import app.format.FuzzyMatcher

/**
 * The private constructor means instances come only from the suspending factory.
 */
class BrasaDexResults private constructor(
    val searchTerm: String,
    val listOfParcelNumbersOnExactHits: List<String>,
    val mapOfParcelNumbersOnFuzzyHitsToListOfMatchedWords: Map<String, List<String>>,
) {

    companion object {
        private fun getExactHits(
            brasaDexDataList: List<BrasaDexData>,
            searchTerm: String,
        ): List<String> {
            // A blank term yields no exact hits instead of matching everything.
            if (searchTerm.isBlank()) return emptyList()
            return brasaDexDataList
                .filter {
                    // Matching ignores case: "ola" hits the sender "Ola Nordmann". Null names
                    // never match.
                    it.parcelNumber.contains(searchTerm, true) ||
                            it.consignmentNumber.contains(searchTerm, true) ||
                            it.userChosenParcelName?.contains(searchTerm, true) == true ||
                            it.senderName?.contains(searchTerm, true) == true
                }
                .map { it.parcelNumber }
        }

        private suspend fun getFuzzyHits(
            brasaDexDataList: List<BrasaDexData>,
            searchTerm: String,
        ): Map<String, List<String>> {
            // Terms under four characters are skipped, in line with the four-character word floor
            // below.
            if (searchTerm.isBlank() || searchTerm.length < 4) return emptyMap()
            return buildMap {
                brasaDexDataList.forEach {
                    val strings: MutableList<String> = mutableListOf()
                    strings.add(it.parcelNumber)
                    strings.add(it.consignmentNumber)
                    // Names are lowercased and split on single spaces. The whole name is also
                    // kept, so "Ola Nordmann" adds "ola", "nordmann" and "ola nordmann".
                    it.senderName?.apply {
                        strings.addAll(this.lowercase().split(" "))
                        strings.add(this.lowercase())
                    }
                    it.userChosenParcelName?.apply {
                        strings.addAll(this.lowercase().split(" "))
                        strings.add(this.lowercase())
                    }
                    // Duplicates and words under four characters are removed, so "ola" is dropped.
                    val words = strings.distinct().filter { s -> s.length >= 4 }
                    val hit = FuzzyMatcher.closestMatches(searchTerm, words)
                    // Only parcels with a non-empty match list enter the map.
                    if (hit.isNotEmpty()) put(it.parcelNumber, FuzzyMatcher.closestMatches(searchTerm, words))
                }
            }
        }

        suspend fun newInstance(
            searchTerm: String,
            brasaDexDataList: List<BrasaDexData>,
        ): BrasaDexResults {
            // Lager listen av exact hits
            val exactHits = getExactHits(brasaDexDataList, searchTerm)

            // Så letter vi etter fuzzy hits, uten å inkludere exact hits,
            // slik at det ikke kommer duplikater i resultatene...
            val fuzzyHits = getFuzzyHits(brasaDexDataList, searchTerm).filter {
                exactHits.contains(it.key).not()
            }

            // Så bygger vi output...
            return BrasaDexResults(searchTerm, exactHits, fuzzyHits)
        }
    }

}
