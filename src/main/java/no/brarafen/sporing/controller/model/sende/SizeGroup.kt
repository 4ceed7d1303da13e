/*
 * Fixed set of size groups: SMALL, NORMAL and CUSTOM.
 */
package no.brarafen.sporing.controller.model.sende

enum class SizeGroup {
    SMALL,
    NORMAL,
    CUSTOM
}
