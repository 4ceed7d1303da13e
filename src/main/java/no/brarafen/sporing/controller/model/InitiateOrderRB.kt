/*
 * Holds a transaction id and a redirect URL, which may be null.
 */
package no.brarafen.sporing.controller.model

data class InitiateOrderRB(val transactionId: String, val redirectUrl: String?)
