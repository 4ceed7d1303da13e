/*
 * Logs in with a username and password through the login API and wraps the returned value in a
 * Result. Any Throwable is logged as a warning and returned as a failure, so this call never
 * throws to its caller. The function's return type comes from the try expression.
 */
package app.background

import android.content.Context
import app.delivery.api.LoginAuthApi
import app.format.AppLogger
import no.brarafen.sporing.controller.model.login.LoginAuthArgs

class LoginCredentialsFetcher {
    companion object {
        /**
         * Do login with [(username)] and [(password)].
         */
        suspend fun fetchLoginCredentials(
            context: Context,
            username: String,
            password: String
        ) = try {
            Result.success(
                LoginAuthApi.login(
                    context,
                    LoginAuthArgs(
                        username,
                        "tracking-app://login",
                        password
                    )
                )
            )
        } catch (t: Throwable) {
            AppLogger.logWarning("Fetching login credentials failed", t)
            Result.failure(t)
        }
    }
}
