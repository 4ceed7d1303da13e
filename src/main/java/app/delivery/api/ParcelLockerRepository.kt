/*
 * Wraps the parcel locker API calls as suspend functions in a companion object, so callers use
 * them without an instance but must call them from a coroutine. Every function calls
 * ParcelLockerApi.create(context) anew, and the class keeps no state between calls. Each response
 * ends in one of three helpers: requireSuccessful where nothing is returned, bodyOrThrow where the
 * result is the response body, and toResult for the locker list.
 */
package app.delivery.api

import android.content.Context
import api.ParcelLockerApi
import controller.extensions.bodyOrThrow
import controller.extensions.requireSuccessful
import controller.extensions.toResult
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerProblemPayload
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacityRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationType
import no.brarafen.sporing.controller.parcelLocker.LockerError
import no.brarafen.sporing.controller.parcelLocker.LockerFault

class ParcelLockerRepository {
    companion object {
        suspend fun cancelReservation(
            context: Context,
            id: String,
            type: ParcelLockerReservationType
        ) {
            // Both the id and the reservation type go to the API's cancelReservation unchanged.
            ParcelLockerApi.create(context).cancelReservation(id, type).requireSuccessful()
        }

        /**
         * Only this call passes bodyOrThrow a LockerFault tagged UNABLE_FETCH_TOKEN; checkCapacity
         * and createReservation call it with no argument.
         */
        suspend fun fetchToken(context: Context, id: String) = ParcelLockerApi.create(context)
            .getToken(id)
            .bodyOrThrow(LockerFault(LockerError.UNABLE_FETCH_TOKEN))

        suspend fun checkCapacity(
            context: Context,
            request: ParcelLockerCapacityRequest
        ) = ParcelLockerApi.create(context)
            .getCapacity(request)
            .bodyOrThrow()

        /**
         * This is the one call here that returns the value from toResult instead of going through
         * bodyOrThrow or requireSuccessful, so the caller checks that value for failure.
         */
        suspend fun fetchLockers(context: Context, country: String) = ParcelLockerApi.create(context)
            .getGeneralData(country).toResult()

        suspend fun createReservation(
            context: Context,
            request: ParcelLockerReservationRequest
        ) = ParcelLockerApi.create(context).createReservation(request).bodyOrThrow()

        suspend fun reportCompartmentOpened(context: Context, id: String) {
            ParcelLockerApi.create(context).reportCompartmentOpened(id).requireSuccessful()
        }

        suspend fun reportProblem(
            context: Context,
            id: String,
            payload: ParcelLockerProblemPayload
        ) {
            ParcelLockerApi.create(context).reportProblem(id, payload).requireSuccessful()
        }

        suspend fun sendFeedback(
            context: Context,
            id: String,
            payload: ParcelLockerFeedbackPayload
        ) {
            // Feedback goes to the API's rateParcelLocker call.
            ParcelLockerApi.create(context).rateParcelLocker(id, payload)
                .requireSuccessful()
        }

        suspend fun sendPayload(context: Context, id: String, code: String) {
            // The code string is wrapped in a ParcelLockerPayload and sent through
            // confirmCollected, so the function name differs from the API call it makes.
            val payload = ParcelLockerPayload(code)
            ParcelLockerApi.create(context).confirmCollected(id, payload)
                .requireSuccessful()
        }
    }
}
