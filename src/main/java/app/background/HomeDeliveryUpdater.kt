/*
 * Wraps home-delivery API calls in Result values, so callers receive failures as values instead of
 * exceptions. Confirming an order, submitting abandonment consent and setting delivery
 * instructions each run the remote call first and then force a parcel cache refresh. If that
 * refresh fails, the whole Result becomes a failure even though the remote call itself returned
 * normally. Only payment initiation logs its failure, and the delivery-info fetch simply wraps the
 * API result.
 */
package app.background

import android.content.Context
import app.delivery.api.HomeDeliveryApi
import app.format.AppLogger
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.homeDelivery.AbandonmentConsentOrder
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructions
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB

class HomeDeliveryUpdater {
    companion object {
        suspend fun initiateHomeDeliveryPayment(
            context: Context,
            order: HomeDeliveryOrder
        ): Result<InitiateOrderRB> {
            // onFailure only logs the exception with its message and hands back the same failed
            // Result, so the caller still sees the failure.
            return runCatching {
                HomeDeliveryApi.updateHomeDeliveryOrder(context, order)
            }.onFailure { error ->
                AppLogger.logException(
                    "Initiate home delivery payment failed with ${error.message}",
                    error
                )
            }
        }

        suspend fun confirmHomeDelivery(
            context: Context,
            order: HomeDeliveryOrder
        ): Result<HomeDeliveryConfirmationData> {
            return runCatching {
                val homeDeliveryConfirmation = HomeDeliveryApi.createHomeDeliveryOrder(context, order)
                // The refresh starts only after createHomeDeliveryOrder returned without throwing.
                // getOrThrow rethrows a refresh failure inside runCatching, so the confirmation
                // data is dropped and the caller gets that failure instead.
                ParcelCacheSync.updateParcels(
                    context = context,
                    mode = CacheMode.FORCE_UPDATE,
                    logStatus = { status -> status.logDebug("finishHomeDeliveryPayment") }
                ).getOrThrow()
                // The confirmation becomes the success value only when both the order creation and
                // the parcel refresh succeeded.
                homeDeliveryConfirmation
            }
        }

        suspend fun fetchDeliveryInfo(context: Context, id: String): Result<DeliveryInfo> {
            return runCatching {
                HomeDeliveryApi.getHomeDeliveryOrder(context, id)
            }
        }

        suspend fun submitAbandonmentConsent(
            context: Context,
            abandonmentConsentOrder: AbandonmentConsentOrder
        ): Result<Unit> {
            return runCatching {
                HomeDeliveryApi.submitAbandonmentConsent(context, abandonmentConsentOrder)

                // Same pattern as confirmation: the consent is already submitted when this refresh
                // runs, and a refresh failure is reported as the Result of the whole call.
                ParcelCacheSync.updateParcels(
                    context = context,
                    mode = CacheMode.FORCE_UPDATE,
                    logStatus = { status -> status.logDebug("orderAbandonmentConsent") }
                ).getOrThrow()
            }
        }

        suspend fun provideDeliveryInstructions(
            context: Context,
            trackingGroupId: String,
            deliveryInstructions: DeliveryInstructions
        ): Result<Unit> {
            return runCatching {
                HomeDeliveryApi.setDeliveryInstructions(context, trackingGroupId, deliveryInstructions)

                // A refresh failure here also fails the Result, even though the instructions were
                // already sent for the tracking group.
                ParcelCacheSync.updateParcels(
                    context = context,
                    mode = CacheMode.FORCE_UPDATE,
                    logStatus = { status -> status.logDebug("provideDeliveryInstructions") }
                ).getOrThrow()
            }
        }
    }
}
