package no.brarafen.sporing.controller.model

/**
 * Body of the request that sends the verification e-mail again.
 */
data class ResendVerificationEmailRequestBody(val email: String)
