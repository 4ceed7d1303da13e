/*
 * Each function here calls InsideDoorClient, catches any Exception and returns it inside a
 * DataWrapper with a null value, so callers check the wrapper instead of handling a throw. A
 * successful result is wrapped as DataWrapper(result). Two calls also write to preferences: a
 * placed order is saved, and the list of active orders replaces or clears the stored list. Several
 * calls log a named breadcrumb event for success or failure. The functions keep no state of their
 * own and can be called in any order.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.client.InsideDoorClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.LockTypeResponse
import no.brarafen.sporing.controller.model.OrderInnaforRequest
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.PostDoorCodeRequest
import no.brarafen.sporing.controller.model.PublicKeyModel
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.utils.PreferenceHelper

class InsideDoorManager {
    /**
     * All functions sit in the companion, so they are called on the class itself and no instance
     * is needed.
     */
    companion object {

        suspend fun orderInsideDoor(context: Context, innaforRequest: OrderInnaforRequest): DataWrapper<OrderInnaforResponse> =
            try {
                val result = InsideDoorClient.orderInsideDoor(context, innaforRequest)
                // The order is saved only after the client call returns. If the call or this save
                // throws, the success event is skipped and the failure event is logged instead.
                PreferenceHelper.saveInnaforOrder(context, result)
                App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_door_success")
                DataWrapper(result)
            } catch (e: Exception) {
                App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_door_failed")
                DataWrapper(null, e)
            }

        suspend fun getInsideDoorOrder(context: Context, orderId: String): DataWrapper<OrderInnaforResponse> = try {
            // No event is logged for reads, only for placing and cancelling.
            DataWrapper(InsideDoorClient.getInsideDoorOrder(context, orderId))
        } catch (e: Exception) {
            DataWrapper(null, e)
        }

        suspend fun deleteInsideDoorOrder(context: Context, orderId: String): DataWrapper<OrderInnaforResponse> = try {
            // Preferences are not touched here, so any order saved by orderInsideDoor stays stored
            // after a cancel.
            val deleteResponse = InsideDoorClient.deleteInsideDoorOrder(context, orderId)
            App.logToFirebaseAndSentryBreadcrumbs("on_cancel_delivery_inside_success")
            DataWrapper(deleteResponse)
        } catch (e: Exception) {
            App.logToFirebaseAndSentryBreadcrumbs("on_cancel_delivery_inside_failed")
            DataWrapper(null, e)
        }

        suspend fun fetchAndSaveListOfOrderInsideToPrefs(context: Context): DataWrapper<ArrayList<OrderInnaforResponse>> = try {
            // When the feature config has isInnafor off, no request is made and the list is empty,
            // which then clears the stored orders below.
            val list: ArrayList<OrderInnaforResponse> = if (AppConfigPrefs.getFeatureConfig(context).isInnafor) {
                InsideDoorClient.getAllActiveInsideDoorOrders(context)
            } else {
                arrayListOf()
            }
            // An empty list, whether from the flag or from the server, deletes the stored list
            // instead of saving an empty one.
            if (list.isNotEmpty()) {
                PreferenceHelper.saveInsideDoorParcelsOrdered(context, list)
            } else {
                PreferenceHelper.deleteInsideDoorParcelsOrdered(context)
            }
            DataWrapper(list)
        } catch (e: Exception) {
            // A failed fetch returns before any preference write, so the stored list stays
            // unchanged.
            DataWrapper(null, e)
        }

        suspend fun getLockProfile(context: Context): DataWrapper<InnaforProfileModel> = try {
            val result = InsideDoorClient.getLockProfile(context)
            DataWrapper(result)
        } catch (e: Exception) {
            DataWrapper(null, e)
        }

        suspend fun updateLockProfile(
            context: Context,
            innaforProfileModel: InnaforProfileModel
        ): DataWrapper<InnaforProfileModel> = try {
            // The wrapper holds the profile the client returns, not the one passed in.
            val result = InsideDoorClient.updateLockProfile(context, innaforProfileModel)
            DataWrapper(result)
        } catch (e: Exception) {
            DataWrapper(null, e)
        }

        suspend fun getLockTypes(context: Context): DataWrapper<ArrayList<LockTypeResponse>> = try {
            val result = InsideDoorClient.getLockTypes(context)
            DataWrapper(result)
        } catch (e: Exception) {
            DataWrapper(null, e)
        }

        suspend fun getPublicKey(context: Context, orderId: Int, orderLockId: Int): DataWrapper<PublicKeyModel> = try {
            val result = InsideDoorClient.getPublicKey(context, orderId, orderLockId)
            DataWrapper(result)
        } catch (e: Exception) {
            DataWrapper(null, e)
        }

        suspend fun postEncriptedDoorCode(
            context: Context,
            publicKey: String,
            orderId: Int,
            orderLockId: Int,
            postDoorCodeRequest: PostDoorCodeRequest
        ): DataWrapper<Void> = try {
            App.logToFirebaseAndSentryBreadcrumbs("on_set_code_success")
            val result = InsideDoorClient.postEncriptedDoorCode(
                context,
                publicKey,
                orderId,
                orderLockId,
                postDoorCodeRequest
            )
            DataWrapper(result)
        } catch (e: Exception) {
            App.logToFirebaseAndSentryBreadcrumbs("on_set_code_failed")
            DataWrapper(null, e)
        }
    }
}
