/*
 * Wraps a single email address as a request body in the profile model.
 */
package no.brarafen.sporing.controller.model.profile

class EmailAddressRequestBody(
        val emailAddress: String)
