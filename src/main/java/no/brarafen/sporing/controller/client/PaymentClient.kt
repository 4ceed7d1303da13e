/*
 * Requests the user's payment cards, saves a card by transaction id and deletes a card by its
 * cardKey. Each method hands ApiUtils.connectAndHandleError a call name, a lambda building the
 * client from the context, and a lambda issuing the request with that client, then returns its
 * result.
 */
package no.brarafen.sporing.controller.client

import android.content.Context
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.payment.TransactionIdRB
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

class PaymentClient {

    companion object {
        suspend fun fetchPaymentCards(context: Context): List<PaymentCard> {
            val call = "fetchPaymentCards"
            return ApiUtils.connectAndHandleError(call, {
                RetrofitClient.getMbhAuthClient(context)
            }, {
                // Inside the validation lambda, a null body or a null card list both become an
                // empty list.
                it.getPaymentCards().run { ApiUtils.validateResponse(this) { cards -> cards?.paymentCards ?: emptyList() } }
            })
        }

        suspend fun savePaymentCard(context: Context, transactionId: String): Boolean {
            val call = "savePaymentCard"
            return ApiUtils.connectAndHandleError(call, {
                RetrofitClient.getMbhAuthClient(context)
            }, {
                it.savePaymentCards(TransactionIdRB(transactionId)).run {
                    // A failed response with an error body throws ApiMessageException built from
                    // it; only a failure without one yields false.
                    if (isSuccessful) true else if (errorBody() != null) throw ApiMessageException.newInstance(errorBody()!!) else false
                }
            })
        }

        suspend fun deletePaymentCard(context: Context, card: PaymentCard): Boolean {
            val call = "deletePaymentCard"
            return ApiUtils.connectAndHandleError(call, {
                RetrofitClient.getMbhAuthClient(context)
            }, {
                // Failures are handled the same way as in savePaymentCard.
                it.deletePaymentCard(card.cardKey).run {
                    if (isSuccessful) true else if (errorBody() != null) throw ApiMessageException.newInstance(errorBody()!!) else false
                }
            })
        }

    }
}
