/*
 * Holds feedback as two strings: a rating and a comment.
 */
package no.brarafen.sporing.controller.model

data class SydaTixFeedbackPayload(
    val rating: String,
    val comment: String
)
