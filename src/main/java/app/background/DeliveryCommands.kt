package app.background

import android.content.Context
import app.analytics.AnalyticsTracker
import app.delivery.api.GlowDeliveryApi
import app.parcel.GlowDeliveryStore
import no.brarafen.sporing.controller.model.glow.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload

/**
 * Collection of functions that together make up the
 * commands we can send to our backend for Glow-deliveries.
 *
 * Failures are caught and reported through the returned [Result].
 */
class DeliveryCommands {
    /**
     * A named companion object, so these commands are called on DeliveryCommands itself without
     * creating an instance.
     */
    companion object Commands {
        /**
         * Set the [EstimatedDeliveryTimeWindow] for a given
         * Glow-delivery given by [deliveryId]
         *
         * After this we save the [GlowDeliveryInfo] to storage
         */
        suspend fun changeDeliveryDay(
            context: Context,
            deliveryId: String,
            estimatedDeliveryTimeWindow: EstimatedDeliveryTimeWindow
        ): Result<Unit> = runCatching {
            val info =
                GlowDeliveryApi.selectDeliveryDate(
                    context,
                    deliveryId,
                    estimatedDeliveryTimeWindow
                )
            // Tracking runs only after the API call returns, so a failed call is neither tracked
            // nor saved. If saving fails afterwards, the action stays tracked but the Result is
            // still a failure.
            AnalyticsTracker.instance.trackGlowAction(AnalyticsTracker.GlowAction.CHANGE_DELIVERY_DAY)
            GlowDeliveryStore.saveGlowDeliveryInfo(context, info)
        }

        /**
         * Updates a Glow-delivery identified by [deliveryId]
         * using [payload]
         *
         * This function also updates storage with the information
         * retrieved from our backend
         */
        suspend fun updateFlexDelivery(
            context: Context,
            deliveryId: String,
            payload: CreateUpdateFlexDeliveryPayload,
            glowAction: AnalyticsTracker.GlowAction
        ): Result<Unit> = runCatching {
            val info = GlowDeliveryApi.updateFlexDelivery(
                context,
                deliveryId,
                payload
            )
            // The caller chooses which action is tracked, and it is tracked only once the update
            // call has returned.
            AnalyticsTracker.instance.trackGlowAction(glowAction)
            GlowDeliveryStore.saveGlowDeliveryInfo(context, info)
        }

        /**
         * Cancels a Glow-delivery identified by [deliveryId].
         *
         * This function also updates storage with the information
         * retrieved from our backend
         */
        suspend fun cancelFlexDelivery(
            context: Context,
            deliveryId: String
        ): Result<Unit> = runCatching {
            val info = GlowDeliveryApi.deleteFlexDelivery(context, deliveryId)
            // The saved info is whatever deleteFlexDelivery returns for this id.
            AnalyticsTracker.instance.trackGlowAction(AnalyticsTracker.GlowAction.FLEX_CANCEL)
            GlowDeliveryStore.saveGlowDeliveryInfo(context, info)
        }

        /**
         * Fetches a given [deliveryId] from our backend and saves it
         * to storage, or removes it from storage when none is returned.
         * Failures are ignored.
         */
        suspend fun refreshDelivery(
            context: Context,
            deliveryId: String
        ) {
            // The outcome is discarded, so callers cannot tell whether the save or delete took
            // place.
            runCatching {
                val glowDeliveryInfo = GlowDeliveryApi.getGlowDeliveryInfo(context, deliveryId)
                if (glowDeliveryInfo != null) {
                    GlowDeliveryStore.saveGlowDeliveryInfo(context, glowDeliveryInfo)
                } else {
                    // A null response removes the stored copy instead of keeping the old one.
                    GlowDeliveryStore.deleteGlowDeliveryInfo(context, deliveryId)
                }
            }
        }

        /**
         * Refresh all Glow-deliveries in storage
         *
         * This function refreshes deliveries one by one
         */
        suspend fun refreshAllDeliveries(
            context: Context
        ): Result<Unit> = runCatching {
            // This Result fails only if reading the stored list throws, because per-delivery
            // errors never reach here.
            GlowDeliveryStore.getAllGlowDeliveryInfo(context).forEach {
                // Deliveries are refreshed one at a time, and a failing one never stops the rest.
                refreshDelivery(context, it)
            }
        }

        /**
         * Sets the label for door-opener/doorbell that is
         * associated with a given [deliveryId] using the
         * [LockNumberNamePayload].
         */
        suspend fun updateLockNumberName(
            context: Context,
            deliveryId: String,
            payload: LockNumberNamePayload
        ): Result<Unit> = runCatching {
            val info =
                GlowDeliveryApi.updateLockNumberName(
                    context = context,
                    consignmentNumber = deliveryId,
                    payload = payload
                )
            AnalyticsTracker.instance.trackGlowAction(AnalyticsTracker.GlowAction.DOORBELL)
            GlowDeliveryStore.saveGlowDeliveryInfo(context, info)
        }
    }
}
