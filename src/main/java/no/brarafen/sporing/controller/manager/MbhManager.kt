/*
 * Wraps MbhClient calls for home-delivery info and payment in suspend functions that catch any
 * Exception and return it as DataWrapper(error = e), so callers check the wrapper instead of
 * catching. Delivery info is stored in MbhPrefs as soon as it is fetched. Both payment steps call
 * RetrofitClient.refreshToken before the client request, so a failed refresh skips the request and
 * comes back as an error.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.client.MbhClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.OrderRB
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.preference.MbhPrefs

class MbhManager {

    companion object {

        suspend fun getMbhDeliveryInfo(context: Context, parcelNumber: String): DataWrapper<DeliveryInfo> =
            try {
                MbhClient.getMbhDeliveryInfo(context, parcelNumber).apply {
                    // If saving to prefs throws, the fetched info is dropped and the caller gets
                    // an error wrapper.
                    MbhPrefs.saveMbhDeliveryInfo(context, this)
                }.let { DataWrapper(it) }
            } catch (e: Exception) {
                DataWrapper(error = e)
            }

        suspend fun initiateHomeDeliveryPayment(context: Context, homeDeliveryInitiateRB: HomeDeliveryOrder): DataWrapper<InitiateOrderRB> =
            try {
                RetrofitClient.refreshToken(context)
                MbhClient.initiateHomeDelivery(context, homeDeliveryInitiateRB).apply {
                    // The success breadcrumb is logged only once initiateHomeDelivery has
                    // returned.
                    App.logToFirebaseAndSentryBreadcrumbs("on_sende_initiate_success")
                }.let { DataWrapper(it) }
            } catch (e: Exception) {
                // This also runs when refreshToken failed, not only the initiate request.
                App.logToFirebaseAndSentryBreadcrumbs("on_sende_initiate_failed")
                DataWrapper(error = e)
            }

        suspend fun finishHomeDeliveryPayment(context: Context, homeDeliveryOrder: HomeDeliveryOrder): DataWrapper<OrderRB> =
            try {
                RetrofitClient.refreshToken(context)
                // Unlike the initiate step, this step logs no breadcrumbs on either outcome.
                MbhClient.finishHomeDelivery(context, homeDeliveryOrder).let { DataWrapper(it) }
            } catch (e: Exception) {
                DataWrapper(error = e)
            }
    }

}
