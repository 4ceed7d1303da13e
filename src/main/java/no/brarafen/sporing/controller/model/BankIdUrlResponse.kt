/*
 * Data class wrapping a single URL string, with value equality.
 */
package no.brarafen.sporing.controller.model

data class BankIdUrlResponse(
        val bankIdUrl: String
)
