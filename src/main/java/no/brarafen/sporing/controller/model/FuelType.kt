/*
 * Lists the fuel or power sources, bicycle included, as lowercase constants.
 */
package no.brarafen.sporing.controller.model

enum class FuelType {
    diesel, gasoline, natural_gas, rme, hvo, ethanol, bio_gas, electric, bicycle, hydrogen
}
