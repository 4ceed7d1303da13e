package no.brarafen.sporing.controller.model.glow

import F6.c_2

/**
 * Declaration order fixes each ordinal; reordering constants changes ordinal and compareTo
 * results.
 */
enum class FuelCategory {
    @c_2("fossil")
    FOSSIL,

    @c_2("fossil_free")
    FOSSIL_FREE,

    @c_2("zero_emissions")
    ZERO_EMISSIONS;
}
