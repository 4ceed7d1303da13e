/*
 * Lists the three size categories SMALL, NORMAL and CUSTOM as a plain enum.
 */
package no.brarafen.sporing.controller.model.send

enum class SizeGroup {
    SMALL, NORMAL, CUSTOM
}
