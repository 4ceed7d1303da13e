/*
 * Wraps the remote calls for sending a parcel. Each function builds a fresh client from the given
 * Context and forwards one request. Order initiation and finishing go through unwrapResult, while
 * the price, postal code and weight range lookups return the client's result as it is.
 */
package app.delivery.api

import android.content.Context
import api.PostalCodeApi
import api.BriviRioApi
import controller.extensions.unwrapResult
import no.brarafen.sporing.controller.model.send.SendOrderFinish
import no.brarafen.sporing.controller.model.send.SendOrderInitiate
import no.brarafen.sporing.controller.model.send.SendPricePayload

class SendOrderApi {
    companion object {
        suspend fun finishOrder(context: Context, finish: SendOrderFinish) =
            unwrapResult(BriviRioApi.create(context).finishOrder(finish))

        /**
         * Slå opp sted med postnummer.
         */
        suspend fun lookupOrder(context: Context, postalCode: String) = PostalCodeApi.create(context).getPostalCodeInfo(postalCode)

        suspend fun fetchPrice(context: Context, payload: SendPricePayload) = BriviRioApi
            .create(context)
            .getPrice(
                cashOnDelivery = payload.cashOnDelivery,
                fromPostalCode = payload.fromPostalCode ?: "",
                toPostalCode = payload.toPostalCode ?: "",
                orderType = payload.orderType,
                weightRange = payload.weightRange,
                sizeGroup = payload.sizeGroup
            )

        suspend fun fetchOrderTypes(context: Context) = BriviRioApi
            .create(context)
            .getWeightRanges()

        suspend fun initiateOrder(
            context: Context,
            initiate: SendOrderInitiate
        ) = unwrapResult(BriviRioApi.create(context).initiateOrder(initiate))

    }
}
