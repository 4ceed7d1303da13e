/*
 * Wraps one lock code string as a payload value.
 */
package no.brarafen.sporing.controller.model.glow

data class LockNumberNamePayload(val lockCode: String)
