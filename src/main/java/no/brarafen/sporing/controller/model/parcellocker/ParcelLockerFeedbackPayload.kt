/*
 * Holds a rating and a comment string together with an OpenParcelLockerType value.
 */
package no.brarafen.sporing.controller.model.parcellocker

import app.ui.parcellocker.OpenParcelLockerType

data class ParcelLockerFeedbackPayload(
    val rating: String,
    val comment: String,
    val type: OpenParcelLockerType
)
