/*
 * Carries a rating and a free-text comment, both held as strings.
 */
package no.brarafen.sporing.controller.model

data class ParcelBoxFeedbackPayload(val rating: String, val comment: String)
