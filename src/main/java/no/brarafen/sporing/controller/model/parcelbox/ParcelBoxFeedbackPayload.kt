/*
 * Plain holder for a rating, a free-text comment and an f_2 type.
 */
package no.brarafen.sporing.controller.model.parcelbox

import mm.f_2

data class ParcelBoxFeedbackPayload(
    val rating: String,
    val comment: String,
    val type: f_2
)
