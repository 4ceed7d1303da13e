/*
 * Holds the token response fields, which Gson maps from snake_case JSON keys, and gives the access
 * and refresh tokens as an AuthToken only when both are usable.
 */
package no.brarafen.sporing.controller.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthTokens(
    @Expose
    @SerializedName("id_token")
    val idToken: String,
    @Expose
    @SerializedName("access_token")
    val accessToken: String,
    @Expose
    @SerializedName("refresh_token")
    val refreshToken: String,
    @Expose
    @SerializedName("token_type")
    val tokenType: String,
    @Expose
    @SerializedName("expires_in")
    val expiresIn: Int
) {
    val tokens: AuthToken?
        get() {
            // Blank covers empty and whitespace-only strings, so if either token is blank the
            // result is null.
            return when {
                accessToken.isBlank() || refreshToken.isBlank() -> null
                else -> AuthToken(
                    accessToken,
                    refreshToken
                )
            }
        }
}
