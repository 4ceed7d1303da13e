/*
 * Stages of a delivery; DELIVERED and DEVIATED count as finished.
 */
package no.brarafen.sporing.controller.model.glow

enum class GlowState {
    CREATED,
    COLLECTED,
    DELIVERED,
    DEVIATED
}
