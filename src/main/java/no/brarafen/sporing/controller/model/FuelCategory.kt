/*
 * Lists the emission categories a fuel can fall into.
 */
package no.brarafen.sporing.controller.model

enum class FuelCategory {
    fossil, fossil_free, zero_emissions
}
