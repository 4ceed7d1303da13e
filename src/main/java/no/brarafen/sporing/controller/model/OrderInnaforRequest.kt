/*
 * Request body that carries only a shipment number.
 */
package no.brarafen.sporing.controller.model

data class OrderInnaforRequest(
    val shipmentNumber: String,
) {


}
