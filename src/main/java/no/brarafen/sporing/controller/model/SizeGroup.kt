/*
 * Defines three fixed size categories: small, normal and custom.
 */
package no.brarafen.sporing.controller.model

enum class SizeGroup {
    SMALL,
    NORMAL,
    CUSTOM
}
