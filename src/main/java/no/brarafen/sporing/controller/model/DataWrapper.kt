package no.brarafen.sporing.controller.model

/**
 * Holds either the requested data or an error.
 */
class DataWrapper<out T>(val data: T? = null, val error: Throwable? = null)
