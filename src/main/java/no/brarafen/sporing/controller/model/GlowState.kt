/*
 * Names the four states a delivery record can take.
 */
package no.brarafen.sporing.controller.model

enum class GlowState {
    CREATED,
    COLLECTED,
    DELIVERED,
    DEVIATED
}
