/*
 * Fetches and pays the charges recorded for consignments over an authenticated Retrofit client.
 * Each function passes a label and a lambda that builds the client from the given Context to
 * ApiUtils.connectAndHandleError, then calls one endpoint on that client. The companion holds no
 * state, and every function suspends, so callers need a coroutine. Payment takes two calls:
 * initiate returns an order body, and finish reports success as a Boolean.
 */
package no.brarafen.sporing.controller.client

import android.content.Context

import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.BeldaTixInitiatePaymentRequest
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

class BeldaTixClient {
    companion object {

        suspend fun getUnpaidCustomTaxes(context: Context): List<BeldaTix> {
            return ApiUtils.connectAndHandleError("getUnpaidCustomTaxes", { RetrofitClient.getMbhAuthClient(context) }) {
                it.getCustomTaxes()
            }
        }

        suspend fun getBeldaTix(context: Context, consignmentNumber: String): BeldaTix {
            return ApiUtils.connectAndHandleError("getBeldaTix", { RetrofitClient.getMbhAuthClient(context) }) {
                it.getBeldaTix(consignmentNumber)
            }
        }

        suspend fun initiateBeldaTixPayment(context: Context, consignmentNumber: String, formOfPayment: IFormOfPayment): InitiateOrderRB {
            return ApiUtils.connectAndHandleError("initiateBeldaTixPayment", { RetrofitClient.getMbhAuthClient(context) }) {
                val request = BeldaTixInitiatePaymentRequest.newInstance(formOfPayment)
                val response = it.initiateBeldaTixPayment(consignmentNumber, request)
                val body = response.body()
                // A non-success status or a null body both throw here, so this function never
                // returns null; the exception goes through connectAndHandleError.
                if (!response.isSuccessful || body == null) {
                    throw IllegalStateException("Unsuccessful or missing body in response")
                }
                body
            }
        }

        suspend fun finishBeldaTixPayment(context: Context, consignmentNumber: String, finishCustoms: BeldaTixFinishPaymentRequest): Boolean {
            return ApiUtils.connectAndHandleError("finishBeldaTixPayment", { RetrofitClient.getMbhAuthClient(context) }) {
                // Unlike initiate, a non-success status gives false here instead of an exception,
                // and the response body is not read.
                it.finishBeldaTixPayment(consignmentNumber, finishCustoms).isSuccessful
            }
        }
    }
}
