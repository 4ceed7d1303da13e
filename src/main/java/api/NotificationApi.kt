/*
 * Notification preferences and push ids, sent through NetworkClients.notificationClient instead of
 * the default client.
 */
package api

import android.content.Context
import no.brarafen.sporing.controller.model.notification.NotificationGroup
import no.brarafen.sporing.controller.model.notification.UpdatePushIdsRequest
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationApi {

    /**
     * Returns a plain list, so a non-2xx reply throws from the suspend call.
     */
    @GET("/api/profile/notification/preferences")
    suspend fun getPreferences(): List<NotificationGroup>

    /**
     * Posts the full list of groups and gets a list back; this also throws on HTTP errors.
     */
    @POST("/api/profile/notification/preferences")
    suspend fun updatePreferences(@Body notificationGroups: List<NotificationGroup>):
            List<NotificationGroup>


    /**
     * Only this call returns a Response, and its outcome is read from the status.
     */
    @POST("/api/profile/notification/pushIds")
    suspend fun updatePushIds(@Body updatePushIdsRequest: UpdatePushIdsRequest):
            Response<Unit>

    companion object {
        fun create(context: Context): NotificationApi {
            return NetworkClients
                .notificationClient(context)
                .create(NotificationApi::class.java)

        }
    }
}
