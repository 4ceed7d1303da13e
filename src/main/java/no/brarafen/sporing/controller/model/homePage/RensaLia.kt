package no.brarafen.sporing.controller.model.homePage

import java.time.LocalDate

/**
 * A list of distribution dates.
 */
data class RensaLia(
    val rensaLia: List<LocalDate>
)
