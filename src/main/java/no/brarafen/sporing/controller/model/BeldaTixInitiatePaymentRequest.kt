/*
 * Request payload naming a payment provider and an optional card key, built by newInstance from a
 * form of payment.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.sende.PaymentProvider

class BeldaTixInitiatePaymentRequest(
        val paymentProvider: PaymentProvider,
        val cardKey: String?
) {
    companion object {
        fun newInstance(formOfPayment: IFormOfPayment): BeldaTixInitiatePaymentRequest {
            return BeldaTixInitiatePaymentRequest(
                    formOfPayment.type.provider,
                    (formOfPayment as? PaymentCard)?.cardKey
            )
        }
    }
}
