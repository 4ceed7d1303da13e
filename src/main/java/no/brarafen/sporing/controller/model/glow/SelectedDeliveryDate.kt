/*
 * Wraps one estimated delivery time window as the chosen delivery date.
 */
package no.brarafen.sporing.controller.model.glow

data class SelectedDeliveryDate(
    val deliveryWindow: EstimatedDeliveryTimeWindow
)
