/*
 * Two home kinds, each with an integer code equal to its ordinal.
 */
package no.brarafen.sporing.controller.model

enum class HomeType(val value: Int) {
    house(0),
    apartment(1),
    ;

    companion object {
        /**
         * Looks up by ordinal, not by value; an unmatched number throws NoSuchElementException.
         */
        fun fromInt(value: Int) = HomeType.values().first { it.ordinal == value }
    }
}
