package no.brarafen.sporing.controller.preference

import android.content.Context
import app.prefs.PushPreferences

import no.brarafen.sporing.controller.utils.PreferenceHelper

/**
 * Keeps the push-notification switch and the latest Firebase token.
 */
class NotificationsPrefs {
    companion object {

        private const val PREFS_KEY_FIREBASE_TOKEN = "firebase_token"
        private const val PREFS_KEY_PUSH_ENABLED = "push_notification"

        fun isPushNotificationsEnabled(context: Context): Boolean {
            // False until a state has been saved.
            return PreferenceHelper.getSharedPreferences(context).getBoolean(PREFS_KEY_PUSH_ENABLED, false)
        }

        fun savePushNotificationsState(context: Context, enabled: Boolean) {
            PreferenceHelper.getSharedPreferences(context).edit()
                .putBoolean(PREFS_KEY_PUSH_ENABLED, enabled)
                .apply()
        }

        fun getFirebaseToken(context: Context): String {
            // Never null: empty string when no token has been saved. Once the push registration
            // has sent the token to the server, it is kept as the active one.
            return PushPreferences.instance.getActiveFirebaseToken(context) ?: PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_FIREBASE_TOKEN, "") ?: ""
        }


        fun saveFirebaseToken(context: Context, token: String) {
            // Overwrites any earlier token.
            PreferenceHelper.getSharedPreferences(context).edit()
                .putString(PREFS_KEY_FIREBASE_TOKEN, token)
                .apply()
        }
    }
}
