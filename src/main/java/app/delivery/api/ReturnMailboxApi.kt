package app.delivery.api

import android.content.Context
import api.DorreLinApi
import controller.extensions.bodyOrThrow
import no.brarafen.sporing.controller.model.dorreLin.ReturnMailboxReservation

/**
 * Each call builds a DorreLinApi client from the context and returns the body given by
 * bodyOrThrow. The result types are inferred from the API methods.
 */
class ReturnMailboxApi {

    companion object {

        suspend fun reserveMailbox(context: Context, token: String, mailboxID: String) =
            DorreLinApi.create(context)
                .getPickupDetails(token, mailboxID)
                .bodyOrThrow()

        suspend fun submitReservation(context: Context, request: ReturnMailboxReservation) =
            DorreLinApi.create(context)
                .createMailboxReservation(request)
                .bodyOrThrow()
    }
}
