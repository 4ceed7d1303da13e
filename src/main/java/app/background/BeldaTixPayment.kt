/*
 * Wraps the BeldaTixPaymentApi payment calls in Result values so that callers receive any failure
 * as a value instead of an exception. initiateOrder passes the number and form of payment through
 * and returns the order body. finishBeldaTixPayment finishes the payment first and then forces a
 * parcel cache refresh.
 */
package app.background

import android.content.Context
import app.delivery.api.BeldaTixPaymentApi
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB

class BeldaTixPayment {
    companion object {
        suspend fun initiateOrder(context: Context, number: String, payment: IFormOfPayment): Result<InitiateOrderRB> {
            return try {
                val response = BeldaTixPaymentApi.initiatePayment(context, number, payment)
                Result.success(response)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
        suspend fun finishBeldaTixPayment(context: Context, number: String, request: BeldaTixFinishPaymentRequest): Result<Unit> {
            return try {
                // The parcel refresh runs only if this call returns without throwing.
                BeldaTixPaymentApi.finishPayment(context, number, request)
                // A failed parcel refresh also fails the payment result.
                ParcelCacheSync.updateParcels(context, CacheMode.FORCE_UPDATE) { status ->
                    status.logDebug("finishBeldaTixPayment")
                }.getOrThrow()
                // Success is reported only after both the finish call and the forced refresh have
                // completed.
                Result.success(Unit)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }
}
