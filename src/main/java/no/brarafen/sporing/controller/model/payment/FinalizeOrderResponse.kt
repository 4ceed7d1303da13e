/*
 * Carries the outcome of finalizing an order, with its purchase type and price in cents.
 */
package no.brarafen.sporing.controller.model.payment

class FinalizeOrderResponse(val type: PurchaseType, val priceInCent: Int, @get:JvmName("getResponse") val response: Result<Any>)
