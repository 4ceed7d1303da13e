/*
 * Wraps a single BankIdResult as the status field of a response.
 */
package no.brarafen.sporing.controller.model.bankId

data class BankIdResultResponse(val status: BankIdResult)
