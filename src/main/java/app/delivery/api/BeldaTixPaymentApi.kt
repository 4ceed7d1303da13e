/*
 * Wraps the two customs payment calls on CustomsPaymentApi for an order number: initiatePayment
 * starts the payment and finishPayment completes it with a BeldaTixFinishPaymentRequest. Each call
 * builds a new client from the Context, and the class keeps no state between calls. Both are
 * suspend functions, so they must be called from a coroutine.
 */
package app.delivery.api

import android.content.Context
import controller.extensions.bodyOrThrow
import controller.extensions.unwrapApiResponse
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.BeldaTixInitiatePaymentRequest
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import api.CustomsPaymentApi

class BeldaTixPaymentApi {

    companion object {

        /**
         * Returns Unit because the value from unwrapApiResponse is dropped. Callers get nothing
         * back from the response body.
         */
        suspend fun finishPayment(
            context: Context,
            orderNumber: String,
            beldaTixFinishPaymentRequest: BeldaTixFinishPaymentRequest,
        ) {
            CustomsPaymentApi.create(context)
                .finishCustomsPayment(
                    orderNumber,
                    beldaTixFinishPaymentRequest
                )
                .unwrapApiResponse()
        }

        /**
         * Wraps formOfPayment in a request first. The raw response then goes to bodyOrThrow without
         * the unwrap step that finishPayment uses.
         */
        suspend fun initiatePayment(
            context: Context,
            orderNumber: String,
            formOfPayment: IFormOfPayment
        ) = BeldaTixInitiatePaymentRequest.newInstance(formOfPayment).let { request ->
            CustomsPaymentApi.create(context)
                .initiateCustomsPayment(
                    orderNumber,
                    request
                )
                .bodyOrThrow()
        }
    }
}
