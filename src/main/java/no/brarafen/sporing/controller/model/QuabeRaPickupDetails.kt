/*
 * Pairs a pickup date with a location identifier, neither nullable.
 */
package no.brarafen.sporing.controller.model

import java.time.LocalDate

class QuabeRaPickupDetails(
     val pickUpDate: LocalDate,
     val locationId: String
 )
