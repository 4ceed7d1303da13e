/*
 * Lists the two payment providers, NETS and VIPPS, as enum constants.
 */
package no.brarafen.sporing.controller.model

enum class PaymentProvider {
    NETS,
    VIPPS
}
