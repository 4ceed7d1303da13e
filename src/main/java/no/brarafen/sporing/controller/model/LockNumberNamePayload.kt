/*
 * Wraps one lock code string, which can be reassigned after construction.
 */
package no.brarafen.sporing.controller.model

data class LockNumberNamePayload(var lockCode: String)
