/*
 * Exposes three BankIdApi calls. Each builds a new client from the Context, then passes the
 * response through unwrapApiResponse and then toResult. fetchStatus passes its id unchanged to
 * pollStatus, and the other two take only the Context.
 */
package app.delivery.api

import android.content.Context
import controller.extensions.toResult
import controller.extensions.unwrapApiResponse
import api.BankIdApi

class ParcelApi {

    companion object {

        suspend fun fetchStatuses(context: Context) =
            BankIdApi.create(context)
                .getUsers()
                .unwrapApiResponse()
                .toResult()

        suspend fun fetchStatus(context: Context, id: String) =
            BankIdApi.create(context)
                .pollStatus(id)
                .unwrapApiResponse()
                .toResult()

        // Starts a session with the service's default redirect
        suspend fun fetchDefault(context: Context) =
            BankIdApi.create(context)
                .initiateBankId()
                .unwrapApiResponse()
                .toResult()
    }
}
