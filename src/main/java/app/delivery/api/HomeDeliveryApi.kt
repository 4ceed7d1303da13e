package app.delivery.api

import android.content.Context
import controller.extensions.checkResponse
import controller.extensions.toResult
import no.brarafen.sporing.controller.model.homeDelivery.AbandonmentConsentOrder
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructions
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryOrder

class HomeDeliveryApi {
    companion object {
        /**
         * Unlike the other calls here, this is neither caught nor wrapped in Result, so whatever
         * getDeliveryInfo throws reaches the caller.
         */
        suspend fun getHomeDeliveryOrder(context: Context, consignmentNumber: String): HomeDeliveryOrder {
            return api.HomeDeliveryApi.create(context).getDeliveryInfo(consignmentNumber)
        }

        suspend fun createHomeDeliveryOrder(context: Context, homeDeliveryOrder: HomeDeliveryOrder): Result<Unit> {
            return api.HomeDeliveryApi.create(context).confirmOrder(homeDeliveryOrder).toResult()
        }

        suspend fun updateHomeDeliveryOrder(context: Context, homeDeliveryOrder: HomeDeliveryOrder): Result<Unit> {
            return api.HomeDeliveryApi.create(context).initiateOrder(homeDeliveryOrder).toResult()
        }

        suspend fun setDeliveryInstructions(context: Context, consignmentNumber: String, deliveryInstructions: DeliveryInstructions): Result<Unit> {
            return api.HomeDeliveryApi.create(context).provideDeliveryInstructions(consignmentNumber, deliveryInstructions).toResult()
        }

        /**
         * Returns nothing, so failure is reported only through checkResponse. The consignment
         * number is read from the order and sent both as its own argument and inside the order.
         */
        suspend fun submitAbandonmentConsent(context: Context, order: AbandonmentConsentOrder) {
            api.PostalCodeApi.create(context).submitAbandonmentConsent(order.consignmentNumber, order).checkResponse()
        }
    }
}
