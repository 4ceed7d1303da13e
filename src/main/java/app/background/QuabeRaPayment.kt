/*
 * Wraps the QuabeRaApi calls for a digital stamp order in Result values: requesting the order,
 * sending the finish step, and fetching pickup details for a barcode and locale. The two order
 * calls take the same payload type and log any failure through AppLogger before returning it. The
 * pickup lookup returns its failure without logging. No state is kept between calls.
 */
package app.background

import android.content.Context
import app.delivery.api.QuabeRaApi
import app.format.AppLogger
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails

/**
 * Each call returns Result.failure for any Throwable thrown by QuabeRaApi, instead of letting
 * it propagate.
 */
class QuabeRaPayment {
    companion object {
        suspend fun initiateQuabeRaOrder(context: Context, payload: QuabeRaApiPayload): Result<InitiateOrderRB> {
            val result = try {
                val response = QuabeRaApi.requestQuabeRa(context, payload)
                Result.success(response)
            } catch (t: Throwable) {
                Result.failure(t)
            }
            // The failure is logged here, and the same Result is still returned, so the caller
            // also receives the exception.
            result.exceptionOrNull()?.let {
                // If the exception has no message, the interpolated text reads "null".
                AppLogger.error("Initiate digital stamp order failed with ${result.exceptionOrNull()?.message}", result.exceptionOrNull())
            }
            return result
        }

        /**
         * Takes the same payload type as initiateQuabeRaOrder. A failure is logged and
         * returned the same way.
         */
        suspend fun finishQuabeRaPayment(context: Context, quabeRaPaymentPayload: QuabeRaApiPayload): Result<QuabeRaFinishResponse> {
            val result = try {
                val response = QuabeRaApi.sendQuabeRa(context, quabeRaPaymentPayload)
                Result.success(response)
            } catch (t: Throwable) {
                Result.failure(t)
            }
            result.exceptionOrNull()?.let {
                AppLogger.error("Finish digital stamp payment failed with ${result.exceptionOrNull()?.message}", result.exceptionOrNull())
            }
            return result
        }

        /**
         * Unlike the two order calls, a failed lookup is not logged here, so reporting it is left
         * to the caller.
         */
        suspend fun fetchPickupDetails(context: Context, barcode: String, locale: String): Result<QuabeRaPickupDetails> {
            return try {
                val response = QuabeRaApi.fetchReceipt(context, barcode, locale)
                Result.success(response)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }
}
