/*
 * Groups the integer price parts of a shipment, and each part defaults to zero.
 */
package no.brarafen.sporing.controller.model

data class SendePrice(
    val cashOnDeliveryPrice: Int = 0,
    val pickupPrice: Int = 0,
    val specialGoodsPrice: Int = 0,
    val priceWithoutPickUp: Int = 0,
    val svalbardPrice: Int = 0,
    val totalPrice: Int = 0
)
