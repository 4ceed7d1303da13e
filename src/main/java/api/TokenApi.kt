/*
 * Token requests sent through NetworkClients.authClient; the full endpoint comes from the @Url
 * argument, which overrides the base URL, and every value is sent in the query string.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.network.AuthTokens
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TokenApi {

    /**
     * A suspend call that returns AuthTokens directly and throws on a non-2xx reply.
     */
    @POST
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    suspend fun requestToken(
        @Url url: String,
        @Header("Authorization") clientAuthorization: String,
        @Query("code") code: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("response_type") responseType: String,
        @Query("state") state: String,
        @Query("grant_type") grantType: String
    ): AuthTokens

    /**
     * Not suspend: the returned Call sends nothing until execute() or enqueue() is called on it,
     * so it can be run from blocking code.
     */
    @POST
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    fun refreshToken(
        @Url url: String,
        @Header("Authorization") clientAuthorization: String,
        @Query("refresh_token") refreshToken: String,
        @Query("grant_type") grantType: String
    ): Call<AuthTokens>

    companion object {
        fun create(context: Context): TokenApi {
            return NetworkClients.authClient(context)
                .create(TokenApi::class.java)
        }
    }
}
