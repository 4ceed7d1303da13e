/*
 * Request body for starting an order; redirectUrl may be absent.
 */
package no.brarafen.sporing.controller.model.payment

data class InitiateOrderRB(
    val transactionId: String,
    val redirectUrl: String?
)
