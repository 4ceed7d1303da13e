/*
 * Wraps the payment-card server calls in Kotlin Result values, so callers get failures as values
 * instead of thrown exceptions, and builds the list of payment options. getPaymentMethods loads
 * the saved cards, sorts them, and then adds a Vipps entry and a new-card entry. getPaymentOptions
 * first confirms a card started through initNewPaymentCard and then rebuilds that same list.
 */
package app.background

import android.content.Context
import app.delivery.api.PaymentCardApi
import app.prefs.PaymentUsageStore
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.InitNewPaymentCardResponse
import no.brarafen.sporing.controller.model.payment.NewPaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentVipps

class PaymentOptions {
    companion object {
        /**
         * Sorts by createdDate in ascending order. If the date is null, compareValues puts it
         * before any non-null date.
         */
        class CreatedDateComparator : Comparator<PaymentCard> {
            override fun compare(left: PaymentCard, right: PaymentCard): Int {
                return compareValues(left.createdDate, right.createdDate)
            }
        }

        suspend fun initNewPaymentCard(context: Context): Result<InitNewPaymentCardResponse> {
            return runCatching {
                PaymentCardApi.initNewPaymentCard(context)
            }
        }

        suspend fun clearCardName(context: Context, cardId: String): Result<PaymentCard> {
            return runCatching {
                PaymentCardApi.clearCardName(context, cardId)
            }
        }

        suspend fun saveCardFromTransaction(context: Context, transactionId: String): Result<Unit> {
            return runCatching {
                PaymentCardApi.saveCardFromTransaction(context, transactionId)
            }
        }

        suspend fun renameCard(context: Context, cardId: String, description: String): Result<PaymentCard> {
            return runCatching {
                PaymentCardApi.renameCardWithAlias(context, cardId, description)
            }
        }

        suspend fun getPaymentMethods(
            query: FormOfPaymentQuery,
            context: Context
        ): Result<List<IFormOfPayment>> {
            return runCatching {
                val cards = loadCards(context)

                // Saved cards come first. The list is widened to IFormOfPayment so that entries
                // which are not cards can follow them.
                val paymentMethods: MutableList<IFormOfPayment> = cards.sortedWith(CreatedDateComparator()).toMutableList<IFormOfPayment>()

                val filterOutUninstalledApps = query.filterOutUninstalledApps
                val paymentOnRoute = PaymentVipps(PaymentUsageStore.INSTANCE.getVippsLastUsedDate(context))
                // The Vipps entry is always added when no filtering is asked for. Otherwise it is
                // added only if isInstalled returns true. For example, with filtering on and the
                // app missing, the result holds only the cards and the new-card entry.
                if (!filterOutUninstalledApps || paymentOnRoute.isInstalled(context)) {
                    paymentMethods.add(paymentOnRoute)
                }

                val lastUsed = PaymentUsageStore.INSTANCE.getNewPaymentCardLastUsed(context)
                // The new-card entry always goes last, so the list is never empty, even when there
                // are no saved cards.
                paymentMethods.add(NewPaymentCard(lastUsed))
                paymentMethods.toList()
            }
        }

        suspend fun removePaymentCard(context: Context, paymentCard: PaymentCard): Result<Unit> {
            return runCatching {
                PaymentCardApi.deletePaymentCard(context, paymentCard)
            }
        }

        suspend fun getPaymentOptions(
            context: Context,
            initNewPaymentCardResponse: InitNewPaymentCardResponse,
            query: FormOfPaymentQuery
        ): Result<List<IFormOfPayment>> {
            return runCatching {
                // If this confirmation throws, the list is not loaded. The caller then gets only
                // that failure.
                PaymentCardApi.confirmNewPaymentCard(
                    context,
                    initNewPaymentCardResponse
                )
                // getOrThrow rethrows a failure from the inner Result, so the outer runCatching
                // reports it as this method's failure.
                getPaymentMethods(query, context).getOrThrow()
            }
        }

        /**
         * This call is not wrapped. Its exceptions reach the runCatching in getPaymentMethods.
         */
        private suspend fun loadCards(context: Context): List<PaymentCard> {
            return PaymentCardApi.getPaymentCards2(context)
        }
    }
}
