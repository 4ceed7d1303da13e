/*
 * Wraps three home-delivery calls on an authenticated service created from the Android context by
 * RetrofitClient.getMbhAuthClient. Each call goes through ApiUtils.connectAndHandleError, which is
 * given three things: a label, a factory for the service, and a lambda that makes the request and
 * reduces the result to a non-null value. Delivery info is fetched by package number, while a
 * home-delivery order is initiated and finished through separate calls.
 */
package no.brarafen.sporing.controller.client

import android.content.Context
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.OrderRB
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

class MbhClient {
    companion object {
        /**
         * The lookup result is forced non-null with !!, so a null result throws
         * NullPointerException inside the handler lambda.
         */
        suspend fun getMbhDeliveryInfo(
            context: Context,
            packageNumber: String
        ): DeliveryInfo = ApiUtils.connectAndHandleError(
            "getMbhDeliveryInfo",
            { RetrofitClient.getMbhAuthClient(context) },
            { service -> service.getMbhDeliveryInfo(packageNumber)!! })

        suspend fun initiateHomeDelivery(
            context: Context,
            homeDeliveryInitiateRB: HomeDeliveryOrder
        ): InitiateOrderRB = ApiUtils.connectAndHandleError(
            "initiateSendePayment",
            { RetrofitClient.getMbhAuthClient(context) },
            { service ->
                val response = service.initiateHomeDeliveryPayment(homeDeliveryInitiateRB)
                val rb = response.body()
                // A non-successful status and a missing body both end in the same
                // IllegalStateException.
                if (!response.isSuccessful || rb == null) {
                    throw IllegalStateException("Unsuccessful or missing body in response")
                }
                rb
            }
        )

        suspend fun finishHomeDelivery(
            context: Context,
            homeDeliveryOrder: HomeDeliveryOrder
        ): OrderRB = ApiUtils.connectAndHandleError(
            "finishSendePayment",
            { RetrofitClient.getMbhAuthClient(context) },
            { service ->
                val response = service.finishHomeDeliveyPayment(homeDeliveryOrder)
                ApiUtils.validateResponse(response) { rb ->
                    if (rb == null) {
                        throw IllegalStateException("Unsuccessful or missing body in response")
                    }
                    rb
                }
            }
        )
    }
}
