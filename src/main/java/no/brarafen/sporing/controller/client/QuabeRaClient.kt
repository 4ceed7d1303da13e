/*
 * Wraps four authenticated network calls: QuabeRa prices, stamp pickup details, starting an order
 * and finishing a payment. Each call passes ApiUtils.connectAndHandleError a method name, a
 * factory that builds the service with RetrofitClient.getMbhAuthClient(context), and a task that
 * runs against that service. The pickup and finish calls hand the response to
 * ApiUtils.validateResponse and turn a null body into an IllegalStateException.
 * initiateQuabeRaOrder checks the response itself so that it can first raise an error built from
 * the error body.
 */
package no.brarafen.sporing.controller.client

import android.content.Context
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails
import no.brarafen.sporing.controller.model.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

class QuabeRaClient {
    companion object {
        /**
         * Returns whatever the service call yields, with no body or status check in this method.
         */
        suspend fun getQuabeRaPrices(context: Context): QuabeRaPriceInfo {
            return ApiUtils.connectAndHandleError(
                methodName = "getQuabeRaPrices",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { it.getQuabeRaPrices() }
            )
        }

        suspend fun getStampPickupDetails(
            context: Context,
            address: String,
            postalCode: String
        ): QuabeRaPickupDetails {
            return ApiUtils.connectAndHandleError(
                methodName = "getStampPickupDetails",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { postenAPIService ->
                    val response = postenAPIService.getStampPickupDetails(address, postalCode)
                    ApiUtils.validateResponse(response) {
                        // A null value reaching this lambda becomes an exception, so the non-null
                        // QuabeRaPickupDetails return type holds.
                        it ?: throw IllegalStateException("Unsuccessful or missing body in response")
                    }
                }
            )
        }

        suspend fun initiateQuabeRaOrder(
            context: Context,
            quabeRaApiPayload: QuabeRaApiPayload
        ): InitiateOrderRB {
            return ApiUtils.connectAndHandleError(
                methodName = "initiateQuabeRaOrder",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { postenAPIService ->
                    val response = postenAPIService.initiateQuabeRaOrder(quabeRaApiPayload)
                    val responseBody = response.body()
                    if (!response.isSuccessful || responseBody == null) {
                        // Try to extract error message from errorBody
                        response.errorBody()?.let {
                            // When the server sent an error body, the exception built from it wins
                            // over the generic one below.
                            throw ApiMessageException.newInstance(it)
                        }
                        // Reached only when no error body exists, for example a successful
                        // response whose body is null.
                        throw IllegalStateException("Unsuccessful or missing body in response")
                    }
                    responseBody
                }
            )
        }

        /**
         * Sends the same payload type as initiateQuabeRaOrder; only the endpoint and the
         * response type differ.
         */
        suspend fun finishQuabeRaPayment(
            context: Context,
            quabeRaApiPayload: QuabeRaApiPayload
        ): QuabeRaFinishResponse {
            return ApiUtils.connectAndHandleError(
                methodName = "finishQuabeRaPayment",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { client ->
                    val response = client.finishQuabeRaPayment(quabeRaApiPayload)
                    ApiUtils.validateResponse(response) {
                        // Same null-to-exception rule as the pickup lookup, keeping the
                        // QuabeRaFinishResponse result non-null.
                        it ?: throw IllegalStateException("Unsuccessful or missing body in response")
                    }
                }
            )
        }
    }
}
