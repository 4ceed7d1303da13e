package no.brarafen.sporing.controller.model.glow

import F6.c_2

/**
 * Reordering these constants changes each one's ordinal and how they compare.
 */
enum class FuelType {
    @c_2("electric")
    ELECTRIC,

    @c_2("bicycle")
    BICYCLE,

    @c_2("hydrogen")
    HYDROGEN;
}
