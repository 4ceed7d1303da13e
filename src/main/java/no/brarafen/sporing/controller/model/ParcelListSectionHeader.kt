/*
 * The header comparator sorts sections in this declaration order, since enum compareTo follows it.
 */
package no.brarafen.sporing.controller.model

enum class ParcelListSectionHeader {
	COLLECTABLE,
    UNDERWAY,
    UNKNOWN,
    RETURNED,
    ARCHIVED
}
