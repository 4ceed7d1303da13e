/*
 * Manages saved payment cards: listing, registering, verifying and saving, renaming and deleting.
 * No path has a leading slash, so each resolves under the base URL's path. Every call returns a
 * Response, and body() is null on any non-2xx reply.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.payment.InitNewPaymentCardResponse
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentCards
import no.brarafen.sporing.controller.model.payment.TransactionIdRB
import no.brarafen.sporing.controller.model.payment.UpdateCardNameRequest
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentCardApi {

    @GET("payments/nets/card")
    suspend fun getCards(): Response<PaymentCards?>

    /**
     * A bodyless POST. Later, verifyAndSaveCard takes a transaction id in its path and saveCard
     * takes one in a TransactionIdRB body.
     */
    @POST("payments/nets/transaction/registerPaymentCard")
    suspend fun registerCard(): Response<InitNewPaymentCardResponse?>

    @POST("payments/nets/transaction/{transactionId}/verifyAndSaveCard")
    suspend fun verifyAndSaveCard(@Path("transactionId") transactionId: String): Response<Unit>

    @PUT("payments/nets/card/updateCustomName")
    suspend fun updateCardName(@Body request: UpdateCardNameRequest):
            Response<PaymentCard?>

    /**
     * cardKey is URL-encoded into the path segment.
     */
    @DELETE("payments/nets/card/{cardKey}")
    suspend fun deleteCard(@Path("cardKey") cardKey: String): Response<Unit>

    @POST("payments/nets/card")
    suspend fun saveCard(@Body transactionIdRB: TransactionIdRB): Response<Unit>

    companion object {
        fun create(context: Context): PaymentCardApi {
            return NetworkClients.client(context)
                .create(PaymentCardApi::class.java)
        }
    }
}
