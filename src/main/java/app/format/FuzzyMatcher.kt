package app.format

/**
 * Short utility class for searching 'fuzzy' terms within a subset of words.
 *
 * Uses the Levenshtein's Distance algorithm to calculate the minimum number of
 * single-character edits (insertions, deletions or substitutions) required to change
 * one word into the other.
 *
 * A threshold of `2` has been set, allowing mismatches at up-to two places.
 */
class FuzzyMatcher {

    companion object {

        /**
         * Tries to find the closest matches for the given [String] in a list of [String]s.
         *
         * Only words with an edit distance between 1 and the current threshold are returned,
         * so exact matches are not part of the result.
         */
        suspend fun closestMatches(fuzzyWord: String, subset: List<String>): List<String> {
            // Shrinks to the best distance seen so far, so every later word is measured against
            // the tighter bound.
            var lastThreshold = 2
            var matches = mutableListOf<String>()
            subset.forEach { word ->
                val distance = boundedEditDistance(fuzzyWord, word, lastThreshold)
                // Distance 0 fails both branches because the threshold never drops below 1.
                if (distance in 1 until lastThreshold) {
                    // A closer match: lower the threshold
                    lastThreshold = distance
                    // Discard and replace current matches with the closer word
                    matches = mutableListOf(word)
                } else if (distance == lastThreshold) {
                    // Equally close match
                    matches.add(word)
                }
            }
            return matches
        }

        /**
         * @return The edit distance between the common-length prefixes of [first] and [second],
         * plus the extra length of [first] and the spaces in the extra tail of [second].
         * Returns early with the partial distance once it exceeds [max].
         */
        private suspend fun boundedEditDistance(first: CharSequence, second: CharSequence, max: Int): Int {
            val commonWords = minOf(first.length, second.length)
            // First part: spaces in the extra tail of second when it is at least as long. Second
            // part: extra length of first. For "cat" vs "cart" both are 0.
            val threshold = (if (second.length >= first.length) second.substring(first.length).filter { it == ' ' }.length else 0) +
                (first.length - commonWords)
            // A prefix-free cost already above max cannot shrink, so the row work is skipped.
            if (threshold > max) return threshold

            // Row 0 holds i edits to turn an empty prefix into i characters.
            var currentRow = IntArray(commonWords + 1) { it }
            var previousRow = IntArray(commonWords + 1) { 0 }

            for (index in 1..commonWords) {
                // Re-use the arrays by swapping the rows
                val swap = previousRow
                previousRow = currentRow
                currentRow = swap

                currentRow[0] = index
                for (jndex in 1..commonWords) {
                    currentRow[jndex] = (if (first[jndex - 1] == second[index - 1]) 0 else 1)
                        .let { cost ->
                            minOf(previousRow[jndex] + 1, currentRow[jndex - 1] + 1, previousRow[jndex - 1] + cost)
                        }
                }

                // Threshold exceeded, bail out.
                val addedThreshold = currentRow[index] + threshold
                if (addedThreshold > max) {
                    return addedThreshold
                }
            }

            return currentRow[commonWords] + threshold
        }
    }
}
