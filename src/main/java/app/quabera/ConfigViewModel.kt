package app.quabera

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.background.AppConfigLoader
import app.background.AppStartupRegistrar
import app.background.PushManager
import controller.extensions.invokeLogged
import controller.extensions.isLocationReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.configuration.AppConfig

/**
 * ViewModel for managing app configuration.
 */
class ConfigViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Latest loaded app configuration.
     */
    private var configState by mutableStateOf<AppConfig?>(null)
    /**
     * Stays null until a load succeeds. A failed load also resets it to null, because getOrNull is
     * stored on every result.
     */
    private val currentConfig by derivedStateOf { configState }

    /**
     * Gets the current app configuration, or null if not yet loaded.
     */
    fun getConfig(): AppConfig? = currentConfig

    /**
     * Sends the app info asynchronously.
     */
    fun refreshConfig(): Job {
        // Only sends app info. The config is not reloaded here, so getConfig returns the same
        // value as before.
        return launchTask {
            AppStartupRegistrar.sendAppInfo(appContext)
        }
    }

    /**
     * Fetches the app configuration asynchronously.
     * Runs the push registration steps first when isLocationReady holds.
     *
     * @param callback Called with the config result (success or failure)
     */
    fun fetchConfig(callback: (Result<AppConfig?>) -> Unit): Job {
        return launchTask {
            val result = withContext(Dispatchers.IO) {
                // The push steps run in a fixed order (token, then device id, then registration)
                // and only when isLocationReady holds. Their return values are ignored, so the
                // config load runs either way.
                if (isLocationReady(appContext)) {
                    PushManager.PushRegistrar.fetchFcmToken(appContext)
                    PushManager.PushRegistrar.updatePushDeviceId(appContext)
                    PushManager.PushRegistrar.shouldSyncPush(appContext)
                }
                // Replaces the stored config on every call. A failure stores null, not the
                // previous config.
                AppConfigLoader.loadAppConfig(appContext).also { result ->
                    configState = result.getOrNull()
                }
            }
            // Called after the IO block has finished, with the full Result, so failures reach the
            // caller too.
            callback.invokeLogged(result)
        }
    }
}
