/*
 * Wraps the customs-tax calls to BeldaTixClient so callers get a DataWrapper holding either the
 * result or the caught exception, rather than a thrown error. The list fetch depends on the
 * customs feature flag and stores its result in BeldaTixPrefs. The two payment steps call
 * RetrofitClient.refreshToken first, and initiation also records success or failure breadcrumbs.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.client.BeldaTixClient
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.model.BeldaTixFinishPaymentRequest
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.preference.BeldaTixPrefs
import no.brarafen.sporing.controller.utils.Utils

class BeldaTixManager {
    companion object {
        suspend fun getCustomTaxes(context: Context): DataWrapper<List<BeldaTix>> {
            return try {
                // When the customs feature is off, no network call is made and the result is an
                // empty list.
                val result = if (AppConfigPrefs.getFeatureConfig(context).isCustoms) {
                    BeldaTixClient.getUnpaidCustomTaxes(context)
                } else {
                    emptyList()
                }
                // This runs for both branches, so turning the feature off also stores an empty
                // list. If the fetch throws, the write is skipped and the earlier stored list
                // stays.
                BeldaTixPrefs.writeToPreferences(context, result)
                DataWrapper(result, null)
            } catch (ex: Exception) {
                // Any exception from the flag lookup, the fetch or the preference write ends up
                // here.
                DataWrapper(null, ex)
            }
        }

        // Reads mock customs data from the assets in the current language
        private fun readTestCustomTaxesFromFile(context: Context): List<BeldaTix> {
            val jsonFileName =
                "test_mock_customs_" + if (Utils.isLanguageNorwegian()) "no" else "en"
            val inputStream = context.assets.open(jsonFileName + ".json")
            val json = inputStream.bufferedReader().use(BufferedReader::readText)
            return GSON.fromJson(json, object : TypeToken<List<BeldaTix>>() {}.type)
        }

        suspend fun getBeldaTix(
            context: Context,
            consignmentNumber: String
        ): DataWrapper<BeldaTix> {
            // Unlike the payment calls, this has no token refresh or logging.
            return try {
                val beldaTix = BeldaTixClient.getBeldaTix(
                    context,
                    consignmentNumber
                )
                DataWrapper(beldaTix, null)
            } catch (ex: Exception) {
                DataWrapper(null, ex)
            }
        }

        suspend fun initiateBeldaTixPayment(
            context: Context,
            consignmentNumber: String,
            formOfPayment: IFormOfPayment
        ): DataWrapper<InitiateOrderRB> {
            return try {
                // The refresh runs inside the try, so a failed refresh is logged as
                // on_customs_initiate_failed and returned like a client error.
                RetrofitClient.refreshToken(context)
                val initiateOrderRB = BeldaTixClient.initiateBeldaTixPayment(
                    context,
                    consignmentNumber,
                    formOfPayment
                )
                App.logToFirebaseAndSentryBreadcrumbs("on_customs_initiate_success")
                DataWrapper(initiateOrderRB, null)
            } catch (ex: Exception) {
                App.logToFirebaseAndSentryBreadcrumbs("on_customs_initiate_failed")
                DataWrapper(null, ex)
            }
        }

        @Throws(ApiMessageException::class)
        suspend fun finishBeldaTixPayment(
            context: Context,
            consignmentNumber: String,
            finishCustoms: BeldaTixFinishPaymentRequest
        ): DataWrapper<Unit> {
            return try {
                RetrofitClient.refreshToken(context)
                val result = BeldaTixClient.finishBeldaTixPayment(
                    context,
                    consignmentNumber,
                    finishCustoms
                )
                // The client reports completion as a Boolean. False becomes an ApiMessageException
                // with the HTTP 500 message, and the catch below wraps it, so callers get it
                // inside the DataWrapper rather than as a thrown exception.
                if (!result) {
                    throw ApiMessageException(context.getString(R.string.error_message_http_500))
                }
                // Success carries no payload, since the result type is Unit.
                DataWrapper()
            } catch (ex: Exception) {
                DataWrapper(null, ex)
            }
        }
    }
}
