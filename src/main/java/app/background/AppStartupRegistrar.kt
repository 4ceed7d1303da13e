/*
 * Holds two suspend routines that share no state. initialize wipes locally stored data and resets
 * theme and language settings. sendAppInfo reports the push token and whether notifications are
 * enabled. initialize clears storage on whatever dispatcher the caller runs it on, so the caller
 * decides where that work happens. Only the AppCompatDelegate calls are moved onto Main.
 */
package app.background

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.LocaleListCompat
import app.exception.AppInfoException
import app.format.AppLogger
import app.prefs.PushPreferences
import controller.extensions.clear
import controller.extensions.ContextUtils.getDefaultPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.db.AppDatabase
import no.brarafen.sporing.controller.ui.widget.widgetRensaLia.DistributionDateReceiver
import org.json.JSONObject

class AppStartupRegistrar {
    companion object {
        /**
         * Order: clear default preferences, empty the database, and clear stored distribution dates
         * on the caller's dispatcher, then switch to Main.
         */
        suspend fun initialize(context: Context) {
            getDefaultPreferences(context).clear()
            AppDatabase.getDatabase(context).clearAllTables()
            DistributionDateReceiver.clearStoredDates(context)

            // Reset theme and app language to the system defaults
            withContext(Dispatchers.Main) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            }
        }
        suspend fun sendAppInfo(context: Context){
            val pushId = PushPreferences.instance.getActiveFirebaseToken(context)
            val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

            // The info goes out through the error-logging path. A new AppInfoException carries it,
            // and the push token and notification flag are attached as JSON fields.
            AppLogger.logErrorWithData(
                "AppInfo",
                AppInfoException(),
                JSONObject().apply {
                    put("pushId", pushId)
                    put("notificationsEnabled", notificationsEnabled)
                }
            )
        }
    }
}
