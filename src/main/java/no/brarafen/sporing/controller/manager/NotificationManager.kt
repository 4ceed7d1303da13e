/*
 * Turns push notifications on or off through NotificationClient, stores the new state in
 * NotificationsPrefs only when the client returns true, and passes the client's Boolean back in a
 * DataWrapper. Exceptions are logged with the function's name as a tag and returned as
 * DataWrapper(error = e).
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import no.brarafen.sporing.controller.client.NotificationClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.preference.NotificationsPrefs
import no.brarafen.sporing.controller.utils.ApiUtils

class NotificationManager {

    companion object {

        suspend fun enableNotifications(context: Context): DataWrapper<Boolean> =
            try {
                NotificationClient.enableNotifications(context)
                    .apply {
                        // A false result leaves the stored state unchanged but is still returned
                        // as DataWrapper(false).
                        if (this) {
                            NotificationsPrefs.savePushNotificationsState(context, true)
                        }
                    }
                    .let { DataWrapper(it) }
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "enableNotifications")
                DataWrapper(error = e)
            }

        suspend fun disableNotifications(context: Context, saveToSharedPreferences: Boolean): DataWrapper<Boolean> =
            try {
                NotificationClient.disableNotifications(context)
                    .apply {
                        // With saveToSharedPreferences false, notifications are disabled through
                        // the client while the stored state stays as it was.
                        if (this && saveToSharedPreferences) {
                            NotificationsPrefs.savePushNotificationsState(context, false)
                        }
                    }
                    .let { DataWrapper(it) }
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "disableNotifications")
                DataWrapper(error = e)
            }
    }
}
