/*
 * Resolves the app configuration: the stored copy is used when offline or recently updated,
 * otherwise it is fetched from the API and saved, and anything thrown outside the inner catch
 * becomes a failed Result.
 */
package app.background

import android.content.Context
import app.delivery.api.AppConfigApi
import app.format.AppLogger
import app.prefs.AppConfigStore
import controller.extensions.ContextUtils.isOffline
import no.brarafen.sporing.controller.model.configuration.AppConfig

class AppConfigLoader {
    companion object {
        suspend fun loadAppConfig(
            context: Context,
        ) = runCatching {

            val appConfig: AppConfig? = if (isOffline(context) || AppConfigStore.wasUpdatedRecently(context)) {
                AppConfigStore.getAppConfig(context)
            } else {
                try {
                    AppConfigApi.fetchAppConfig(context).also {
                       AppConfigStore.saveAppConfig(context, it)
                    }
                } catch (e: Exception) {
                    AppLogger.logWarning("Reading appConfig failed", e)
                    AppConfigStore.getAppConfig(context)
                }
            }
            appConfig
        }
    }
}
