/*
 * Request payload naming a payment provider and a transaction id. newInstant reads the provider
 * from the form of payment's type, so callers pass only the payment object and the transaction id.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.sende.PaymentProvider

class BeldaTixFinishPaymentRequest(
        val paymentProvider: PaymentProvider,
        val transactionId: String
) {
    companion object {
        fun newInstant(
            formOfPayment: IFormOfPayment,
            transactionId: String
        ): BeldaTixFinishPaymentRequest {
            return BeldaTixFinishPaymentRequest(
                    formOfPayment.type.provider,
                    transactionId
            )
        }
    }
}
