/*
 * Wraps the remote calls of a shipping order flow: starting and finishing an order, listing weight
 * ranges, quoting a price, looking up a postal code and fetching a QR code. Each suspend function
 * gives ApiUtils.connectAndHandleError a method name, a client factory and a task that runs
 * against the built service. Every call except the postal lookup uses
 * RetrofitClient.getMbhAuthClient. The functions share no state and build their client from the
 * given Context on each call.
 */
package no.brarafen.sporing.controller.client

import android.content.Context
import android.util.Size

import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.model.SendeOrderFinish
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import no.brarafen.sporing.controller.model.SendeOrderInitiate
import no.brarafen.sporing.controller.model.SendePrice
import no.brarafen.sporing.controller.model.SendePricePayload
import no.brarafen.sporing.controller.model.sende.SendeWeightRange
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

import okhttp3.ResponseBody

class SendeClient {
    /**
     * The functions sit in the companion object, so callers use them as
     * SendeClient.initiateSendeOrder(...) without creating an instance.
     */
    companion object {
        @Throws(ApiMessageException::class)
        suspend fun initiateSendeOrder(context: Context, sendeOrderInitiate: SendeOrderInitiate): InitiateOrderRB =
            ApiUtils.connectAndHandleError(
                methodName = "initiateSendeOrder",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { service ->
                    val response = service.initiateSendeOrder(sendeOrderInitiate)
                    val rb = response.body()
                    if (!response.isSuccessful || rb == null) {
                        // A failed status or a null body turns the error body into an
                        // ApiMessageException. If there is no error body either, for example a 2xx
                        // reply with an empty body, an IllegalStateException is thrown instead.
                        throw ApiMessageException.newInstance(
                            response.errorBody() ?: throw IllegalStateException("Unsuccessful or missing body in response")
                        )
                    }
                    rb
                }
            )

        /**
         * The service result is returned as it is, with no status or null check of its own here.
         */
        suspend fun finishSendeOrder(context: Context, sendeOrderFinish: SendeOrderFinish): SendeOrderFinishResponse =
            ApiUtils.connectAndHandleError(
                methodName = "finishSendeOrder",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { service ->
                    service.finishSendeOrder(sendeOrderFinish)
                }
            )

        suspend fun getWeightRange(context: Context): List<SendeWeightRange> = ApiUtils.connectAndHandleError(
            methodName = "getWeightRange",
            getClient = { RetrofitClient.getMbhAuthClient(context) },
            task = { service -> service.getWeightRange() }
        )

        suspend fun getSendePrice(context: Context, sendePricePayload: SendePricePayload): SendePrice =
            ApiUtils.connectAndHandleError(
                methodName = "getSendePrice",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { service ->
                    with(sendePricePayload) {
                        // Null postal codes are sent as empty strings. The other payload fields
                        // are passed unchanged, in the order the service method takes them.
                        service.getSendePrice(
                            cashOnDelivery,
                            fromPostalCode ?: "",
                            toPostalCode ?: "",
                            orderType,
                            weightRange,
                            sizeGroup
                        )
                    }
                }
            )

        /**
         * This is the one call built on getSendingClient. A null result from the service becomes a
         * NullPointerException through !!.
         */
        suspend fun getPostalInfo(context: Context, postalCode: String): PostalCodeInfo =
            ApiUtils.connectAndHandleError(
                methodName = "getPostalInfo",
                getClient = { RetrofitClient.getSendingClient(context) },
                task = { service -> service.getPostalCodeInfo(postalCode)!! }
            )

        /**
         * The Size is sent as decimal strings, so 300×200 becomes "300" and "200". The method name
         * is passed as "getQRCode". The caller owns the returned OkHttp ResponseBody and must
         * close it.
         */
        suspend fun getQRCodeByteStream(context: Context, shipmentNumber: String, size: Size): ResponseBody =
            ApiUtils.connectAndHandleError(
                methodName = "getQRCode",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { service ->
                    val response = service.getQRCode(shipmentNumber, size.width.toString(), size.height.toString())
                    val body = response.body()
                    if (!response.isSuccessful || body == null) {
                        // Unlike initiateSendeOrder, the error body is not read here. Any failed
                        // or empty reply surfaces as an IllegalStateException.
                        throw IllegalStateException("Unsuccessful or missing body in response")
                    }
                    body
                }
            )
    }
}
