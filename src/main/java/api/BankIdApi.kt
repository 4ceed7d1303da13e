/*
 * Three BankID service calls, all returning a Response, so HTTP errors show up as a status to
 * check instead of a thrown exception.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.bankId.BankIdRedirect
import no.brarafen.sporing.controller.model.bankId.BankIdResultResponse
import no.brarafen.sporing.controller.model.bankId.BankIdUrlResponse
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BankIdApi {

    /**
     * A PUT with no body; the session id travels as a query parameter.
     */
    @PUT("/bankid-service/bankid/headless/status")
    suspend fun pollStatus(@Query("sessionId") sessionId: String): Response<BankIdResultResponse>

    /**
     * Issues a DELETE and yields no body, so the status code is the only result.
     */
    @DELETE("/bankid-service/bankid/users")
    suspend fun getUsers(): Response<Unit>

    /**
     * A caller that omits the argument sends BankIdRedirect(null), because Kotlin fills the
     * default before the call reaches the Retrofit proxy.
     */
    @POST("/bankid-service/bankid/headless/initiate")
    suspend fun initiateBankId(@Body redirectOnCompleteUri: BankIdRedirect = BankIdRedirect(null)): Response<BankIdUrlResponse>

    companion object {
        fun create(context: Context): BankIdApi {
            return NetworkClients.client(context)
                .create(BankIdApi::class.java)
        }
    }
}
