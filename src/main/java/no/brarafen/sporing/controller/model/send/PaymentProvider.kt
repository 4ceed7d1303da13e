/*
 * Enum naming two payment providers: NETS and VIPPS.
 */
package no.brarafen.sporing.controller.model.send

enum class PaymentProvider {
    NETS,
    VIPPS
}
