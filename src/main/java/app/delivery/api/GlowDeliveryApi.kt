/*
 * Wraps the delivery service calls for one consignment. Each call builds a fresh client from the
 * context through api.GlowDeliveryApi.create, so no state is shared and no call order is required.
 * Only the read call catches errors: an HttpException becomes null, so callers treat missing info
 * as absence. The write calls pass their replies through bodyOrThrow and return a
 * GlowDeliveryInfo, so their failures reach the caller.
 */
package app.delivery.api

import android.content.Context
import app.format.AppLogger
import controller.extensions.bodyOrThrow
import retrofit2.HttpException
import no.brarafen.sporing.controller.model.glow.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload
import no.brarafen.sporing.controller.model.glow.SelectedDeliveryDate

class GlowDeliveryApi {
    companion object {
        /**
         * Returns null on any HttpException, with 404 as the expected case. Exceptions of other
         * types are not caught and propagate.
         */
        suspend fun getGlowDeliveryInfo(context: Context, consignmentNumber: String): GlowDeliveryInfo? {
            return try {
                api.GlowDeliveryApi.create(context).getDeliveryInfo(consignmentNumber)
            } catch (e: HttpException) {
                if (e.code() == 404) {
                    // A missing delivery info is only logged as info, not as an error.
                    AppLogger.logInfo("getGlowDeliveryInfo HTTP 404")
                } else {
                    // Any other e.code() value counts as unexpected and is logged as an error before
                    // null is returned.
                    AppLogger.logError(e)
                }
                null
            }
        }

        suspend fun selectDeliveryDate(context: Context, consignmentNumber: String, selectedDate: EstimatedDeliveryTimeWindow): GlowDeliveryInfo {
            // The window is wrapped in SelectedDeliveryDate before sending. The updated delivery
            // info comes back.
            return api.GlowDeliveryApi.create(context).updateDeliveryTime(consignmentNumber, SelectedDeliveryDate(selectedDate)).bodyOrThrow()
        }

        /**
         * Like the other write calls, nothing is caught here, and the GlowDeliveryInfo comes out
         * of bodyOrThrow.
         */
        suspend fun deleteFlexDelivery(context: Context, consignmentNumber: String): GlowDeliveryInfo {
            return api.GlowDeliveryApi.create(context).deleteFlexDelivery(consignmentNumber).bodyOrThrow()
        }

        /**
         * The payload is sent unchanged, alongside the consignment number.
         */
        suspend fun updateFlexDelivery(context: Context,
                                       consignmentNumber: String,
                                       payload: CreateUpdateFlexDeliveryPayload): GlowDeliveryInfo {
            return api.GlowDeliveryApi.create(context).updateFlexDelivery(consignmentNumber, payload).bodyOrThrow()
        }

        /**
         * The payload goes to the client's updateLockNumber call, so the method name and the
         * client call name differ.
         */
        suspend fun updateLockNumberName(context: Context, consignmentNumber: String, payload: LockNumberNamePayload): GlowDeliveryInfo {
            return api.GlowDeliveryApi.create(context).updateLockNumber(consignmentNumber, payload).bodyOrThrow()
        }
    }
}
