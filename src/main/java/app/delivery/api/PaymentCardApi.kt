/*
 * Wraps the card endpoints of api.PaymentCardApi in suspend functions: each one builds a client
 * from the given Context and makes one call. Each call's response is then either returned through
 * bodyOrThrow or checked with requireSuccessful. Adding a card takes two steps: initNewPaymentCard
 * first, then confirmNewPaymentCard with the transactionId from the first response.
 */
package app.delivery.api

import android.content.Context
import controller.extensions.bodyOrThrow
import controller.extensions.requireSuccessful
import no.brarafen.sporing.controller.model.payment.InitNewPaymentCardResponse
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentCards
import no.brarafen.sporing.controller.model.payment.TransactionIdRB
import no.brarafen.sporing.controller.model.payment.UpdateCardNameRequest

class PaymentCardApi {
    companion object {
        /**
         * Registers a new card: calls registerCard() and returns its body.
         */
        suspend fun initNewPaymentCard(context: Context): InitNewPaymentCardResponse {
            return api.PaymentCardApi.create(context)
                .registerCard()
                .bodyOrThrow()
        }

        /**
         * Takes the response from initNewPaymentCard, but sends only its transactionId to
         * verifyAndSaveCard.
         */
        suspend fun confirmNewPaymentCard(context: Context, paymentCardInfo: InitNewPaymentCardResponse) {
            api.PaymentCardApi.create(context).verifyAndSaveCard(paymentCardInfo.transactionId).requireSuccessful()
        }

        suspend fun saveCardFromTransaction(context: Context, transactionId: String) {
            // Saves a card from an existing transaction id, which is wrapped in TransactionIdRB as
            // the request body.
            api.PaymentCardApi.create(context).saveCard(TransactionIdRB(transactionId)).requireSuccessful()
        }

        suspend fun getPaymentCards2(context: Context): MutableList<PaymentCard> {
            // The !! throws NullPointerException when the body has no paymentCards list, rather
            // than returning an empty list.
            return api.PaymentCardApi.create(context).getCards().bodyOrThrow().paymentCards!!
        }

        suspend fun deletePaymentCard(context: Context, card: PaymentCard) {
            // card.cardKey!! throws before any request is made if the card has no key.
            api.PaymentCardApi.create(context).deleteCard(card.cardKey!!).requireSuccessful()
        }

        suspend fun clearCardName(context: Context, cardKey: String): PaymentCard {
            // Sends a null name in UpdateCardNameRequest and returns the updated card from the
            // body.
            return api.PaymentCardApi.create(context)
                .updateCardName(UpdateCardNameRequest(cardKey, null)).bodyOrThrow()
        }

        suspend fun renameCardWithAlias(context: Context, cardKey: String, aliasName: String): PaymentCard {
            return api.PaymentCardApi.create(context)
                .updateCardName(UpdateCardNameRequest(cardKey, aliasName)).bodyOrThrow()
        }
    }
}
