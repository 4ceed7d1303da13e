/*
 * Wraps three backend calls so that callers get a Result instead of a thrown error. Each method
 * runs its calls in a try block, gives Result.success on completion, and turns any caught
 * Throwable into Result.failure.
 */
package bankid.singletons

import android.content.Context
import app.background.ProfileService
import app.delivery.api.ParcelApi
import no.brarafen.sporing.controller.model.bankId.BankIdResultResponse
import no.brarafen.sporing.controller.model.bankId.BankIdUrlResponse

class BankIdApi {
    companion object {
        /**
         * The three calls run in this order, with the profile evicted before it is fetched again;
         * the first call that throws skips the rest and becomes the failure.
         */
        suspend fun initialize(context: Context): Result<Unit> =
            try {
                ParcelApi.fetchStatuses(context)
                ProfileService.evictProfile(context)
                ProfileService.getProfile(context)
                Result.success(Unit)
            } catch (error: Throwable) {
                Result.failure(error)
            }

        suspend fun fetchResult(context: Context, sessionId: String): Result<BankIdResultResponse> =
            try {
                val response = ParcelApi.fetchStatus(context, sessionId)
                // If the payload is another type or null, the cast throws, and the catch below
                // turns that into Result.failure rather than a crash.
                Result.success(response.payload as BankIdResultResponse)
            } catch (error: Throwable) {
                Result.failure(error)
            }

        suspend fun fetchUrl(context: Context): Result<BankIdUrlResponse> =
            try {
                val response = ParcelApi.fetchDefault(context)
                Result.success(response.payload as BankIdUrlResponse)
            } catch (error: Throwable) {
                Result.failure(error)
            }
    }
}
