package no.brarafen.sporing.controller.model

import `j$`.time.LocalDate

class QuabeRaPickupDetails(
     val pickUpDate: LocalDate,
     val locationId: String
 )
