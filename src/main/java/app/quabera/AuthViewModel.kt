package app.quabera

import android.app.Application
import app.background.AppStartupRegistrar
import app.background.LoginCredentialsFetcher
import app.background.PushManager
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * ViewModel for authentication-related operations.
 */
class AuthViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Start the login process by unregistering the current device.
     *
     * @param callback Called with Result.success(Unit) if device unregistered successfully,
     *                 or Result.failure if unregistration failed
     */
    fun startLogin(callback: (Result<Unit>) -> Unit): Job {
        return launchTask {
            val result = withContext(Dispatchers.IO) {
                // AppStartupRegistrar.initialize runs only after a successful unregister. A failed
                // Result goes to the callback unchanged.
                PushManager.PushRegistrar.unregisterPushDevice(appContext).also { result ->
                    if (result.isSuccess) {
                        AppStartupRegistrar.initialize(appContext)
                    }
                }
            }
            // The callback gets the Result of unregisterPushDevice. The outcome of initialize is
            // not part of it.
            callback.invokeLogged(result)
        }
    }

    /**
     * Completes the login flow with the authorization code and state from the login redirect.
     *
     * @param code The authorization code received from the login redirect
     * @param state The state value received from the login redirect
     * @param callback Called with the result of fetching the login credentials
     */
    fun completeLogin(code: String, state: String, callback: (Result<Unit>) -> Unit): Job {
        return launchTask {
            val result = withContext(Dispatchers.IO) {
                // code and state are passed on exactly as received. Nothing here checks them for
                // empty or mismatched values.
                LoginCredentialsFetcher.fetchLoginCredentials(appContext, code, state)
            }
            callback.invokeLogged(result)
        }
    }
}
