/*
 * Holds push notification state in the default preferences behind the single static Store
 * instance. It keeps two Firebase token strings, a parcel-update opt-in and three one-time flags
 * for updated prefs, created notification channels and the push info shown. Token getters return
 * null and flags return false until written.
 */
package app.prefs;

import android.content.Context;

import controller.extensions.ContextUtils;

public final class PushPreferences {
    public static final Store instance = new Store(null);

    public static final class Store {
        public Store(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Store() {
        }

        /**
         * Reads active_firebase_token, a key separate from firebase_token; clearFirebaseToken
         * leaves this value in place.
         */
        public final String getActiveFirebaseToken(Context context) {
            String activeToken = ContextUtils.getDefaultPreferences(context).getString("active_firebase_token", null);
            return activeToken;
        }

        public final boolean hasUpdatedPrefs(Context context) {
            return ContextUtils.getDefaultPreferences(context).getBoolean("has_updated_prefs", false);
        }

        public final String getFirebaseToken(Context context) {
            String token = ContextUtils.getDefaultPreferences(context).getString("firebase_token", null);
            return token;
        }

        public final boolean isPushParcelUpdates(Context context) {
            return ContextUtils.getDefaultPreferences(context).getBoolean("push_parcel_updates", false);
        }

        /**
         * The key string must stay exactly as written, or existing installs will read false and
         * see the channels as not yet created.
         */
        public final boolean hasCreatedNotificationChannels(Context context) {
            return ContextUtils.getDefaultPreferences(context).getBoolean("has_created_notification_cannels", false);
        }

        public final boolean isPushInfoShown(Context context) {
            return ContextUtils.getDefaultPreferences(context).getBoolean("push_info_shown", false);
        }

        /**
         * Removes only firebase_token; the active token is kept.
         */
        public final void clearFirebaseToken(Context context) {
            ContextUtils.getDefaultPreferences(context).edit().remove("firebase_token").apply();
        }

        public final void setActiveFirebaseToken(Context context, String token) {
            ContextUtils.getDefaultPreferences(context).edit().putString("active_firebase_token", token).apply();
        }

        /**
         * Unlike the other flags here, this one can be set back to false.
         */
        public final void setPrefsUpdated(Context context, boolean isUpdated) {
            ContextUtils.getDefaultPreferences(context).edit().putBoolean("has_updated_prefs", isUpdated).apply();
        }

        public final void setPushParcelUpdates(Context context, boolean parcelUpdates) {
            ContextUtils.getDefaultPreferences(context).edit().putBoolean("push_parcel_updates", parcelUpdates).apply();
        }

        public final void setFirebaseToken(Context context, String token) {
            ContextUtils.getDefaultPreferences(context).edit().putString("firebase_token", token).apply();
        }

        /**
         * This setter and setPushInfoShown only ever write true; nothing in this class resets
         * those flags.
         */
        public final void setNotificationChannelsCreated(Context context) {
            ContextUtils.getDefaultPreferences(context).edit().putBoolean("has_created_notification_cannels", true).apply();
        }

        public final void setPushInfoShown(Context context) {
            ContextUtils.getDefaultPreferences(context).edit().putBoolean("push_info_shown", true).apply();
        }
    }
}
