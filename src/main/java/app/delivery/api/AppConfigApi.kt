package app.delivery.api

import android.content.Context
import no.brarafen.sporing.controller.model.configuration.AppConfig

class AppConfigApi {
    companion object {
        /**
         * Fetches the app status from the config service; a non-2xx reply throws HttpException.
         */
        suspend fun fetchAppConfig(context: Context): AppConfig {
            return api.AppConfigApi.create(context).getAppConfig()
        }
    }
}
