/*
 * Reads and writes notification group preferences through clients built from the context by
 * api.NotificationApi.create. Reads and preference updates return the list the service sends back.
 * updatePushIds only checks the response.
 */
package app.delivery.api

import android.content.Context
import controller.extensions.checkResponse
import no.brarafen.sporing.controller.model.notification.NotificationGroup
import no.brarafen.sporing.controller.model.notification.UpdatePushIdsRequest

class PushNotificationApi {
    companion object {

        suspend fun fetchPushIds(context: Context): List<NotificationGroup> {
            return api.NotificationApi.create(context).getPreferences()
        }

        suspend fun updatePushIds(context: Context, request: UpdatePushIdsRequest) {
            api.NotificationApi.create(context).updatePushIds(request).checkResponse()
        }

        /**
         * Sends the given groups through updatePreferences and returns the list the service sends
         * back.
         */
        suspend fun unregisterPushIds(context: Context, notificationGroups: List<NotificationGroup>): List<NotificationGroup> {
            return api.NotificationApi.create(context).updatePreferences(notificationGroups)
        }
    }
}
