/*
 * Carries the payment provider and transaction id needed to finish a payment. The companion builds
 * it from a form of payment by reading the provider off that form's type.
 */
package no.brarafen.sporing.controller.model.beldaTix

import androidx.annotation.Keep

import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.sende.PaymentProvider

@Keep
class BeldaTixFinishPaymentRequest(
    val paymentProvider: PaymentProvider,
    val transactionId: String,
) {

    companion object {

        /**
         * Only the provider is taken from formOfPayment, so a card key that a PaymentCard holds is
         * not carried into this request, unlike the initiate request.
         */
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
