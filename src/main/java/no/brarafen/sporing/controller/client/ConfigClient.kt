/*
 * Requests the app configuration from the backend through the auth-enabled Retrofit client,
 * sending the UI language, the literal "5.14" and the device's Android release.
 */
package no.brarafen.sporing.controller.client

import android.content.Context
import android.os.Build
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.network.PostenAPIService
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils
import no.brarafen.sporing.controller.utils.Utils

class ConfigClient {

    companion object {

        suspend fun getConfiguration(context: Context): AppConfig {
            // The lambda's return value from getAppConfig becomes this function's AppConfig
            // result.
            return ApiUtils.connectAndHandleError("getConfiguration", { RetrofitClient.getMbhAuthClient(context) })
            { service: PostenAPIService ->
                val language = if(Utils.isLanguageNorwegian()) "no" else  "en"
                val osVersion = Build.VERSION.RELEASE
                return@connectAndHandleError service.getAppConfig(language, "5.14", osVersion)
            }
        }

    }
}
