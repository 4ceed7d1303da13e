package app.delivery.api

import android.content.Context
import api.TokenApi
import no.brarafen.sporing.controller.model.login.LoginAuthArgs
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.utils.Utils

class LoginAuthApi {
    companion object {
        /**
         * Exchanges the login redirect's authorization code for tokens at the token endpoint, with
         * the same client authorization as the token refresh, and stores them as the refresh does.
         */
        suspend fun login(context: Context, args: LoginAuthArgs) {
            val authHeader = "Basic " + Utils.encodeToBase64String("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET")
            val tokens = TokenApi.create(context).requestToken(
                "api/oauth/accesstoken/",
                authHeader,
                args.code,
                args.redirectUri,
                LoginAuthArgs.RESPONSE_TYPE,
                args.state,
                LoginAuthArgs.GRANT_TYPE
            )
            AuthTokenPrefs.saveTokens(context, tokens.tokens ?: throw IllegalStateException("tokens returned were null or blank"))
        }
    }
}
