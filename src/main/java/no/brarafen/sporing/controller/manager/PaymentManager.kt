/*
 * Wraps the payment client calls so that each returns a DataWrapper: exceptions are caught, logged
 * and captured through ApiUtils and carried in the wrapper's error instead of being thrown. Saving
 * or deleting a card triggers a fresh card fetch when the client reports success.
 * getFormOfPayments builds on getPaymentCards and appends the non-card payment options after the
 * saved cards.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import java.time.ZoneOffset

import no.brarafen.sporing.controller.client.PaymentClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.NewPaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentVipps
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.preference.PaymentPrefs
import no.brarafen.sporing.controller.utils.ApiUtils

class PaymentManager {
    companion object {
        /**
         * Any exception from the client, including network or parsing failures, becomes an error
         * wrapper, so callers check data or error and never need a try block.
         */
        suspend fun getPaymentCards(context: Context): DataWrapper<List<PaymentCard>> {
            return try {
                val data = PaymentClient.fetchPaymentCards(context)
                DataWrapper(data)
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "getPaymentCards")
                DataWrapper(error = e)
            }
        }

        suspend fun savePaymentCard(context: Context, transactionId:String): DataWrapper<Boolean> {
            return try {
                val data = PaymentClient.savePaymentCard(context, transactionId)
                // A false result skips the refetch and is returned as data, not as an error.
                if (data) {
                    // Reload the card list; the result is not used here
                    getPaymentCards(context)
                }
                DataWrapper(data)
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "savePaymentCard")
                DataWrapper(error = e)
            }
        }

        suspend fun deletePaymentCard(context: Context, card: PaymentCard): DataWrapper<Boolean> {
            return try {
                val data = PaymentClient.deletePaymentCard(context, card)
                if (data) {
                    // Reload the card list; the result is not used here
                    getPaymentCards(context)
                }
                DataWrapper(data)
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "deletePaymentCard")
                DataWrapper(error = e)
            }
        }

        /**
         * Order of the result: saved cards first, then Vipps if it qualifies, then the new-card
         * entry last.
         */
        suspend fun getFormOfPayments(query: FormOfPaymentQuery, context: Context): DataWrapper<List<IFormOfPayment>> {
            val paymentCardsResponse = getPaymentCards(context)
            // A failed card fetch stops here and passes its error on, so no payment options are
            // offered at all.
            val data = paymentCardsResponse.data ?: return DataWrapper(error = paymentCardsResponse.error)

            val list = data.toMutableList<IFormOfPayment>()
            // Vipps is kept when filtering is off or the app is installed, and only when the
            // native-Vipps feature flag is also set.
            if (!query.filterOutUninstalledApps || PaymentVipps(null).isInstalled(context)) {
                if (AppConfigPrefs.getFeatureConfig(context).isVippsNative) {
                    // The stored last-used time is read as UTC, and a null time stays null.
                    list.add(PaymentVipps(PaymentPrefs.getVippsLastUsed(context)?.atZone(ZoneOffset.UTC)))
                }
            }
            list.add(NewPaymentCard(PaymentPrefs.getNewCardLastUsed(context)?.atZone(ZoneOffset.UTC)))

            // The error from the card fetch is passed along with the list.
            return DataWrapper(list, paymentCardsResponse.error)
        }
    }
}
