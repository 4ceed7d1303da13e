package app.delivery.api

import android.content.Context
import controller.extensions.toResult
import controller.extensions.unwrapApiResponse
import services.StatusService

class ParcelApi {

    companion object {

        /**
         * Builds a new StatusService per call and unwraps the response before converting it to a
         * result.
         */
        suspend fun fetchStatuses(context: Context) =
            StatusService.create(context)
                .getUsers()
                .unwrapApiResponse()
                .toResult()

        /**
         * Same chain as fetchStatuses, but polls a single status by id.
         */
        suspend fun fetchStatus(context: Context, id: String) =
            StatusService.create(context)
                .pollStatus(id)
                .unwrapApiResponse()
                .toResult()

        // Relies on the service's default id
        suspend fun fetchDefault(context: Context) =
            StatusService.create(context)
                .pollStatus()
                .unwrapApiResponse()
                .toResult()
    }
}
