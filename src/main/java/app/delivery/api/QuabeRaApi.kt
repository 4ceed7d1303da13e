package app.delivery.api

import android.content.Context
import controller.extensions.bodyOrThrow
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import api.QuabeRaApi as DigitalStampApi

class QuabeRaApi {

    companion object {

        /**
         * Returns the getPrices value as is, with no bodyOrThrow step like the other calls
         * here.
         */
        suspend fun fetchConfig(context: Context) =
            DigitalStampApi.create(context)
                .getPrices()

        suspend fun fetchReceipt(context: Context, receiverId: String, orderId: String) =
            DigitalStampApi.create(context)
                .getPickupDetails(receiverId, orderId)
                .bodyOrThrow()

        /**
         * Starts an order through initiateOrder. sendQuabeRa passes the same payload type to
         * finishOrder.
         */
        suspend fun requestQuabeRa(context: Context, payload: QuabeRaApiPayload) =
            DigitalStampApi.create(context)
                .initiateOrder(
                    payload
                )
                .bodyOrThrow()

        suspend fun sendQuabeRa(context: Context, payload: QuabeRaApiPayload) =
            DigitalStampApi.create(context)
                .finishOrder(
                    payload
                )
                .bodyOrThrow()
    }
}
