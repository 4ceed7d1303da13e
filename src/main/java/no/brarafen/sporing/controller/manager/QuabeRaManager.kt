/*
 * Forwards digital stamp requests to QuabeRaClient and returns each result or caught exception
 * inside a DataWrapper. The pickup lookup passes the address and postal code straight through.
 * Initiating and finishing a payment each refresh the token through RetrofitClient before the
 * client call, then log a success or failure breadcrumb named after the step.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.client.QuabeRaClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.model.send.QuabeRaFinishResponse
import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.network.RetrofitClient

class QuabeRaManager {
    companion object {
        suspend fun getStampPickupDetails(
            context: Context,
            address: String,
            postalCode: String
        ): DataWrapper<QuabeRaPickupDetails> {
            return try {
                // Despite its name, the variable holds the whole pickup details object from the
                // client, which is returned unchanged.
                val stampNumber = QuabeRaClient.getStampPickupDetails(
                    context,
                    address,
                    postalCode
                )
                DataWrapper(stampNumber, null)
            } catch (ex: Exception) {
                DataWrapper(null, ex)
            }
        }

        suspend fun initiateQuabeRaOrder(
            context: Context,
            quabeRaApiPayload: QuabeRaApiPayload
        ): DataWrapper<InitiateOrderRB> {
            return try {
                // The refresh is inside the try, so a failed refresh is also logged as
                // on_digital_stamp_initiate_failed.
                RetrofitClient.refreshToken(context)
                val inititateOrderRB =
                    QuabeRaClient.initiateQuabeRaOrder(
                        context,
                        quabeRaApiPayload
                    )
                App.logToFirebaseAndSentryBreadcrumbs("on_digital_stamp_initiate_success")
                DataWrapper(inititateOrderRB, null)
            } catch (ex: Exception) {
                App.logToFirebaseAndSentryBreadcrumbs("on_digital_stamp_initiate_failed")
                DataWrapper(null, ex)
            }
        }

        suspend fun finishQuabeRaPayment(
            context: Context,
            quabeRaApiPayload: QuabeRaApiPayload
        ): DataWrapper<QuabeRaFinishResponse> {
            return try {
                // The order matches initiation: refresh, client call, then the success breadcrumb,
                // which is logged only if neither step throws.
                RetrofitClient.refreshToken(context)
                val response =
                    QuabeRaClient.finishQuabeRaPayment(
                        context,
                        quabeRaApiPayload
                    )
                App.logToFirebaseAndSentryBreadcrumbs("on_digital_stamp_finish_success")
                DataWrapper(response, null)
            } catch (ex: Exception) {
                // Any exception, including one from the refresh, is logged and returned in the
                // wrapper rather than rethrown.
                App.logToFirebaseAndSentryBreadcrumbs("on_digital_stamp_finish_failed")
                DataWrapper(null, ex)
            }
        }
    }
}
