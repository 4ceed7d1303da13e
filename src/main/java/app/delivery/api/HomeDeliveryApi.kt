/*
 * Forwards home-delivery requests to remote clients built from the context, and nothing is caught
 * here. getHomeDeliveryOrder returns the client's result directly. The order and instruction calls
 * unwrap their replies with bodyOrThrow. Abandonment consent only runs checkResponse and returns
 * nothing. The consent call goes through api.PostalCodeApi rather than api.HomeDeliveryApi.
 */
package app.delivery.api

import android.content.Context
import controller.extensions.checkResponse
import controller.extensions.bodyOrThrow
import no.brarafen.sporing.controller.model.homeDelivery.AbandonmentConsentOrder
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructions
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB

class HomeDeliveryApi {
    companion object {
        /**
         * Like the other calls here, nothing is caught, so whatever getDeliveryInfo throws reaches
         * the caller.
         */
        suspend fun getHomeDeliveryOrder(context: Context, consignmentNumber: String): DeliveryInfo {
            return api.HomeDeliveryApi.create(context).getDeliveryInfo(consignmentNumber)
        }

        suspend fun createHomeDeliveryOrder(context: Context, homeDeliveryOrder: HomeDeliveryOrder): HomeDeliveryConfirmationData {
            return api.HomeDeliveryApi.create(context).confirmOrder(homeDeliveryOrder).bodyOrThrow()
        }

        /**
         * Sends the same HomeDeliveryOrder type as createHomeDeliveryOrder, but to initiateOrder.
         * It returns an InitiateOrderRB rather than confirmation data.
         */
        suspend fun updateHomeDeliveryOrder(context: Context, homeDeliveryOrder: HomeDeliveryOrder): InitiateOrderRB {
            return api.HomeDeliveryApi.create(context).initiateOrder(homeDeliveryOrder).bodyOrThrow()
        }

        /**
         * The function returns Unit, so the body that bodyOrThrow yields carries no data for the
         * caller.
         */
        suspend fun setDeliveryInstructions(context: Context, consignmentNumber: String, deliveryInstructions: DeliveryInstructions) {
            return api.HomeDeliveryApi.create(context).provideDeliveryInstructions(consignmentNumber, deliveryInstructions).bodyOrThrow()
        }

        suspend fun submitAbandonmentConsent(context: Context, order: AbandonmentConsentOrder) {
            // The consignment number is read from order and sent twice: as a separate argument and
            // inside the order itself.
            api.PostalCodeApi.create(context).submitAbandonmentConsent(order.consignmentNumber, order).checkResponse()
        }
    }
}
