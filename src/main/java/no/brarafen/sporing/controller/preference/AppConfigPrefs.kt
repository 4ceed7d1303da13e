/*
 * Keeps the server app config as Gson JSON in shared preferences, along with the time it was
 * written, the IDs of messages the user has closed or collapsed, and a flag for the
 * recommended-upgrade prompt. Each config write also prunes the closed-message IDs to those still
 * present in the new config, so IDs of messages that are no longer in the config do not pile up.
 * When a key is missing or parsing fails, readers return null, an empty set, false or a default
 * config, and most methods catch and log failures instead of throwing.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context

import com.google.gson.reflect.TypeToken

import io.sentry.Sentry

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.configuration.InfoMessage
import no.brarafen.sporing.controller.model.configuration.RecommendedVersion
import no.brarafen.sporing.controller.model.configuration.RequiredVersion
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.utils.PreferenceHelper

import timber.log.Timber

object AppConfigPrefs {

    private const val APP_CONFIG = "appConfig"
    private const val UPDATED = "appConfigUpdated"

    // How long, in milliseconds, a written app config counts as recently written
    private const val APP_CONFIG_CACHED_LIFETIME_MS = 30_000

    private const val CLOSED_MESSAGES = "appConfigClosedMessages"
    private const val RECOMMENDED_DISPLAYED_VERSION = "appConfigRecommendedDisplayedVersion"

    fun writeToPreferences(context: Context, appConfig: AppConfig) {
        try {
            val start = System.currentTimeMillis()
            val preferences = PreferenceHelper.getSharedPreferences(context)
            // IDs are stored as strings because shared preferences only hold string sets; toLong
            // throws on any non-numeric entry, which lands in the catch, and then the new config
            // is not saved either.
            val savedIds = preferences.getStringSet(CLOSED_MESSAGES, emptySet())?.map { it.toLong() } ?: emptySet()
            val apiMessageIds = appConfig.messages.map { it.id }
            // Keeps only the closed IDs that still appear in the new config: saved {3, 7} with
            // messages [7, 9] stores {7}.
            val intersect = savedIds.intersect(apiMessageIds)
            // Config, timestamp and pruned IDs go in one editor, and apply() saves them
            // asynchronously, so returning from this method does not mean they are on disk.
            preferences.edit()
                .putString(APP_CONFIG, GSON.toJson(appConfig))
                .putLong(UPDATED, System.currentTimeMillis())
                .putStringSet(CLOSED_MESSAGES, intersect.map { it.toString() }.toSet())
                .apply()
            Timber.d("appConfig written to prefs in ${System.currentTimeMillis() - start} ms")
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("Repository writeToStorage error:" + e.message)
            Timber.e(e)
        }
    }

    fun isAppConfigRecentlyWritten(context: Context): Boolean {
        // When nothing was written, the stored time defaults to 0, so the difference is huge and
        // the result is false. Written at t, a check at t + 10 000 ms is true and one at t + 30
        // 000 ms is false, since the comparison is strict.
        return System.currentTimeMillis() - PreferenceHelper.getSharedPreferences(context).getLong(UPDATED, 0) < APP_CONFIG_CACHED_LIFETIME_MS
    }

    fun readAppConfig(context: Context) : AppConfig? {
        return try {
            PreferenceHelper.getSharedPreferences(context).getString(APP_CONFIG, null)?.let {
                // The TypeToken carries the full type for Gson; a corrupt JSON string throws here,
                // and the catch turns that into null.
                GSON.fromJson<AppConfig>(it, object : TypeToken<AppConfig>() {}.type)
            }
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("Repository readFromStorage appConfig error:" + e.message)
            Timber.e(e)
            null
        }
    }

    fun getFeatureConfig(context: Context): AppConfig {
        // Callers get a config even before the first one is stored: the fallback passes only the
        // two version objects shown, leaving every other AppConfig parameter at its default.
        return readAppConfig(context) ?: AppConfig(
            recommendedVersion = RecommendedVersion("1", ""),
            requiredVersion = RequiredVersion("1", "")
        )
    }

    fun writeClosedOrCollapsed(context: Context, message: InfoMessage) {
        try {
            val preferences = PreferenceHelper.getSharedPreferences(context)
            val savedIds = preferences.getStringSet(CLOSED_MESSAGES, emptySet())?.map { it.toLong() } ?: emptySet()
            preferences.edit()
                .putStringSet(CLOSED_MESSAGES, (savedIds + message.id).map { it.toString() }.toSet())
                .apply()
        } catch (e :Exception) {
            Timber.e(e, "Failed to write ${message.id} as closed/collapsed")
            Sentry.capture(e)
        }
    }

    fun removeClosedOrCollapsed(context: Context, message: InfoMessage) {
        try {
            val preferences = PreferenceHelper.getSharedPreferences(context)
            val savedIds = preferences.getStringSet(CLOSED_MESSAGES, emptySet())?.map { it.toLong() } ?: emptySet()
            preferences.edit()
                .putStringSet(CLOSED_MESSAGES, (savedIds - message.id).map { it.toString() }.toSet())
                .apply()
        } catch (e :Exception) {
            Timber.e(e, "Failed to write ${message.id} as closed/collapsed")
            Sentry.capture(e)
        }
    }

    fun readClosedOrCollapsedMessageIds(context: Context) : Set<Long> {
        return try {
           // Any stored entry that is not a number makes toLong throw, and the catch then reports
           // an empty set.
           PreferenceHelper.getSharedPreferences(context).getStringSet(CLOSED_MESSAGES, emptySet())?.map { it.toLong() }?.toSet() ?: emptySet<Long>()
        } catch (e :Exception) {
            Timber.e(e, "Failed to read closed/collapsed message IDs")
            Sentry.capture(e)
            emptySet()
        }
    }

    fun writeRecommendedUpgradeDisplayed(context: Context) {
        try {
            // Stores a fixed literal rather than a value read from the app, so
            // isRecommendedUpgradeDisplayed turns true after this call and stays true while the
            // key holds that same literal.
            PreferenceHelper.getSharedPreferences(context).edit().putString(RECOMMENDED_DISPLAYED_VERSION, "5.14").apply()
        } catch (e :Exception) {
            Timber.e(e, "Failed to write that recommended upgrade is displayed")
            Sentry.capture(e)
        }
    }

    fun isRecommendedUpgradeDisplayed(context: Context) : Boolean {
        return try {
            // The empty default means a never-written key compares unequal and gives false.
            PreferenceHelper.getSharedPreferences(context).getString(RECOMMENDED_DISPLAYED_VERSION, "") == "5.14"
        } catch (e :Exception) {
            Timber.e(e, "Failed to check if recommended upgrade has been displayed for the current running version")
            Sentry.capture(e)
            false
        }
    }
}
