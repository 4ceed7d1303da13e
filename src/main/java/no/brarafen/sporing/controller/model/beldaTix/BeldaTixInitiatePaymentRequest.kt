/*
 * Builds the request that starts a payment from a form of payment. The provider comes from the
 * form's type, and a card key is sent only when the form is a PaymentCard.
 */
package no.brarafen.sporing.controller.model.beldaTix

import androidx.annotation.Keep

import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.sende.PaymentProvider

@Keep
class BeldaTixInitiatePaymentRequest(val paymentProvider: PaymentProvider, val cardKey: String?) {

    companion object {

        fun newInstance(formOfPayment: IFormOfPayment): BeldaTixInitiatePaymentRequest {
            return BeldaTixInitiatePaymentRequest(
                formOfPayment.type.provider,
                if (formOfPayment is PaymentCard) {
                    formOfPayment.cardKey
                } else {
                    null
                }
            )
        }

    }

}
