/*
 * Caches a single Profile as a Gson JSON string under one preference key. Writing overwrites it
 * asynchronously via apply, reading decodes it back, and delete removes the key.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context
import com.google.gson.reflect.TypeToken
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.utils.PreferenceHelper
import timber.log.Timber

object ProfilePrefs {
    private const val PREFS_KEY_PROFILE = "profile_store"

    /**
     * An exception thrown while encoding or editing is logged rather than rethrown, so the caller
     * never sees a failed save.
     */
    fun writeToPreferences(context: Context, profile: Profile) {
        try {
            PreferenceHelper
                .getSharedPreferences(context)
                .edit()
                .putString(PREFS_KEY_PROFILE, GSON.toJson(profile))
                .apply()
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("Write profile to preferences failed:${e.message}")
            Timber.e(e)
        }
    }

    /**
     * Yields null both when the key is absent and when the stored JSON fails to decode, since the
     * exception is caught here.
     */
    fun readFromPreferences(context: Context): Profile? {
        return try {
            val parcelJson = PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_PROFILE, null)
            val listType = object : TypeToken<Profile?>() {}.type
            GSON.fromJson(parcelJson, listType)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun delete(context: Context) {
        PreferenceHelper
            .getSharedPreferences(context)
            .edit()
            .remove(PREFS_KEY_PROFILE)
            .apply()
    }
}
