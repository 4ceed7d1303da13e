/*
 * Loads the app configuration, fetching it from ConfigClient only when all three guard conditions
 * hold. A fetched config is first stored through AppConfigPrefs and then returned wrapped in
 * DataWrapper. In every other case, the stored preferences copy is returned. Any exception during
 * the check, fetch or write is logged, reported to Sentry and also answered with the stored copy.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import com.google.gson.reflect.TypeToken
import io.sentry.Sentry
import no.brarafen.sporing.controller.client.ConfigClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.utils.Utils
import timber.log.Timber

class ConfigManager {

    companion object {
        suspend fun getAppConfig(context: Context): DataWrapper<AppConfig> {
            return try {
                // The conditions are checked in order and stop at the first false one. Being
                // offline, having a recent write or being logged out each skips the network.
                if (Utils.isNetworkAvailable(context) &&
                        !AppConfigPrefs.isAppConfigRecentlyWritten(context) &&
                        Utils.isLoggedIn(context)) {
                    val appConfig = ConfigClient.getConfiguration(context)
                    // Stored before returning so that isAppConfigRecentlyWritten can hold back the
                    // next fetches.
                    AppConfigPrefs.writeToPreferences(context, appConfig)
                    DataWrapper(appConfig)
                } else {
                    DataWrapper(AppConfigPrefs.readAppConfig(context))
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Reading appConfig failed")
                Sentry.capture(exception)
                DataWrapper(AppConfigPrefs.readAppConfig(context))
            }
        }

        // Reads a mock app config bundled in the assets, picked by the device language
        private fun readConfigFromFile(context: Context): AppConfig {
            // Gives "test_mock_appconfig_no" on a Norwegian device and "test_mock_appconfig_en"
            // otherwise.
            val fileToRead = "test_mock_appconfig_" + if (Utils.isLanguageNorwegian()) "no" else "en"

            val jsonString = context.assets
                .open("$fileToRead.json")
                .bufferedReader().use { it.readText() }

            // The TypeToken supplies the Type that Gson needs to build an AppConfig.
            val itemListType = object : TypeToken<AppConfig>() {}.type
            return GSON.fromJson(jsonString, itemListType)
        }
    }
}
