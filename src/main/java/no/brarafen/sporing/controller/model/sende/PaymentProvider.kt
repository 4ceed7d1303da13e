/*
 * Lists the payment providers, NETS and VIPPS.
 */
package no.brarafen.sporing.controller.model.sende

enum class PaymentProvider {
    NETS,
    VIPPS
}
