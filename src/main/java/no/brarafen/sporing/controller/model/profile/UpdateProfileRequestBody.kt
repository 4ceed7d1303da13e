/*
 * Carries the editable profile fields; Profile.createRequestToUpdate builds it from the current
 * values.
 */
package no.brarafen.sporing.controller.model.profile

class UpdateProfileRequestBody(
        val firstName: String,
        val lastName: String,
        val emailAddress: String,
        val requireMiddleCompartmentParcelBox: Boolean)
