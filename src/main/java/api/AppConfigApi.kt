/*
 * Fetches the app-status configuration through NetworkClients.configClient rather than the default
 * client.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.http.GET

interface AppConfigApi {
    /**
     * The body is returned directly, so a non-2xx reply throws instead of coming back as a status.
     */
    @GET("mobile-configuration/app-status")
    suspend fun getAppConfig(): AppConfig

    companion object {
        fun create(context: Context): AppConfigApi {
            return NetworkClients.configClient(context)
                .create(AppConfigApi::class.java)
        }
    }
}
