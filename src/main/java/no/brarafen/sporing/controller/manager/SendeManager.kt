/*
 * Wraps the shipping and stamp clients so that each call returns a DataWrapper holding either the
 * result or the caught Exception, instead of throwing it. getSendePrices starts two requests
 * concurrently on the caller's scope, waits for both, and merges them into one SendeData. The
 * remaining methods each forward a single request and wrap its outcome, so callers check data or
 * error rather than using try/catch.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import no.brarafen.sporing.controller.client.QuabeRaClient
import no.brarafen.sporing.controller.client.SendeClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.send.PostalCodeInfo
import no.brarafen.sporing.controller.model.SendeData
import no.brarafen.sporing.controller.model.SendeOrderFinish
import no.brarafen.sporing.controller.model.SendeOrderFinishResponse
import no.brarafen.sporing.controller.model.SendeOrderInitiate
import no.brarafen.sporing.controller.model.SendePrice
import no.brarafen.sporing.controller.model.sende.SendePriceInfo
import no.brarafen.sporing.controller.model.SendePricePayload

/**
 * Every member is in the companion object, so callers invoke these methods on the class without
 * creating an instance.
 */
class SendeManager {
    companion object {
        // Loads weight ranges and digital stamp prices in parallel; the stamp error wins if both fail.
        suspend fun getSendePrices(context: Context, scope: CoroutineScope): DataWrapper<SendeData> {
            // Both async blocks start before either await, so the two requests overlap; each
            // catches its own Exception, so a failure in one does not cancel the other.
            val sendeParcelTask = scope.async {
                try {
                    DataWrapper(data = SendeClient.getWeightRange(context))
                } catch (e: Exception) {
                    DataWrapper(error = e)
                }
            }
            val quabeRaTask = scope.async {
                try {
                    DataWrapper(data = QuabeRaClient.getQuabeRaPrices(context))
                } catch (e: Exception) {
                    DataWrapper(error = e)
                }
            }

            // Because errors are caught inside the async blocks, these awaits return wrappers
            // rather than rethrowing, and the total wait is about that of the slower request.
            val sendeWeightResponseWrapper = sendeParcelTask.await()
            val quabeRaPriceInfoWrapper = quabeRaTask.await()

            return when  {
                // Both sides must have data; one success alone is never returned as a partial
                // result.
                sendeWeightResponseWrapper.data != null && quabeRaPriceInfoWrapper.data != null -> {
                    val sendePriceInfo = SendePriceInfo(sendeWeightResponseWrapper.data!!)
                    return DataWrapper(data = SendeData(quabeRaPriceInfoWrapper.data!!, sendePriceInfo))
                }
                // For example, if the weight request succeeds but the stamp request fails, the
                // stamp error is returned; if both fail, the weight error is dropped.
                quabeRaPriceInfoWrapper.error != null -> DataWrapper(error = quabeRaPriceInfoWrapper.error!!)
                // When neither wrapper has data or an error, the else branch returns a bare
                // IllegalStateException.
                sendeWeightResponseWrapper.error != null -> DataWrapper(error = sendeWeightResponseWrapper.error!!)
                else -> DataWrapper(error = IllegalStateException())
            }
        }

        /**
         * The whole try is the function body, so either the client result or the caught Exception
         * becomes the returned wrapper.
         */
        suspend fun initiateSendeOrder(context: Context, sendeOrderInitiate: SendeOrderInitiate): DataWrapper<InitiateOrderRB> = try {
            DataWrapper(data = SendeClient.initiateSendeOrder(context, sendeOrderInitiate))
        } catch (e: Exception) {
            DataWrapper(error = e)
        }

        suspend fun finishSendeOrder(context: Context, sendeOrderFinish: SendeOrderFinish): DataWrapper<SendeOrderFinishResponse> = try {
            DataWrapper(data = SendeClient.finishSendeOrder(context, sendeOrderFinish))
        } catch (e: Exception) {
            DataWrapper(error = e)
        }

        suspend fun getSendePrice(context: Context, sendePricePayload: SendePricePayload): DataWrapper<SendePrice> = try {
            DataWrapper(data = SendeClient.getSendePrice(context, sendePricePayload))
        } catch (e: Exception) {
            DataWrapper(error = e)
        }

        suspend fun getPostalInfo(context: Context, postalCode: String): DataWrapper<PostalCodeInfo> = try {
            DataWrapper(data = SendeClient.getPostalInfo(context, postalCode))
        } catch (e: Exception) {
            DataWrapper(error = e)
        }

        suspend fun getQRCodeBitmap(context: Context, shipmentNumber: String, size: Size): DataWrapper<Bitmap> = try {
            val responseBody = SendeClient.getQRCodeByteStream(context, shipmentNumber, size)
            // BitmapFactory.decodeStream returns null for bytes it cannot decode, so the wrapper
            // can then hold neither data nor error.
            val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
            DataWrapper(data = bitmap)
        } catch (e: Exception) {
            DataWrapper(error = e)
        }
    }
}
