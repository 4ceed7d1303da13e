package no.brarafen.sporing.controller.model

/**
 * An error text from the server, as the base activities report and show it.
 */
class ErrorMessage(val errorMessage: String? = null)
