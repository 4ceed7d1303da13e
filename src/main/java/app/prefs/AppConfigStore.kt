/*
 * Caches the last fetched AppConfig in the default shared preferences, along with when it was
 * saved, the ids of info messages the user has closed and a marker for the recommended-upgrade
 * notice. saveAppConfig writes the config, its save time and a pruned set of closed ids in one
 * editor, so those values change together. Closed ids are kept as decimal strings in a string set
 * and converted to Long on each read. Most methods catch and log their failures and return false,
 * null or an empty set instead of throwing.
 */
package app.prefs

import android.content.Context
import app.format.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import controller.extensions.ContextUtils
import controller.extensions.putValue
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.configuration.InfoMessage
import no.brarafen.sporing.controller.network.GsonConfig
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import kotlin.reflect.typeOf

object AppConfigStore {
    /**
     * Returns true only within 30 seconds of the last saveAppConfig. For example, if the config
     * was saved at t, a check at t+20000 ms gives true and a check at t+30000 ms gives false. With
     * nothing saved, the default 0 makes the difference the whole epoch time, so the answer is
     * false. A clock set back below the saved time gives a negative difference, and therefore
     * true.
     */
    fun wasUpdatedRecently(context: Context): Boolean {
        val lastUpdated =
            ContextUtils
                .getDefaultPreferences(context)
                .getLong("appConfigUpdated", 0)

        val currentTime = System.currentTimeMillis()
        val differenceInMillis = currentTime - lastUpdated

        return differenceInMillis < 30000L
    }

    /**
     * Compares against the same literal that markRecommendedUpgradeDisplayed writes. The empty
     * default gives false until that method has run, and any other stored value also gives false.
     */
    fun isRecommendedUpgradeDisplayed(context: Context): Boolean =
        try {
            ContextUtils
                .getDefaultPreferences(context)
                .getString("appConfigRecommendedDisplayedVersion", "") == "7.3.4"
        } catch (e: Exception) {
            AppLogger.logErrorWithData("Failed to check if recommended upgrade has been displayed for the current running version", e)
            false
        }

    fun getAppConfig(context: Context): AppConfig? {
        val preferences = ContextUtils.getDefaultPreferences(context)
        // ZonedDateTime values are stored as plain date strings, everything else as JSON
        return if (typeOf<AppConfig?>().classifier == ZonedDateTime::class) {
            try {
                preferences.getString("appConfig", null)?.let { ZonedDateTime.parse(it) } as? AppConfig
            } catch (e: DateTimeParseException) {
                AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
                null
            }
        } else {
            try {
                // A missing key and JSON that fails to parse both end as null. Parse failures are
                // logged first, so callers cannot tell the two cases apart.
                val json = preferences.getString("appConfig", null)
                if (json != null) {
                    GsonConfig.getGson().fromJson(json, object : TypeToken<AppConfig?>() {}.type)
                } else {
                    null
                }
            } catch (e: JsonSyntaxException) {
                AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
                null
            } catch (e: JsonParseException) {
                AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
                null
            }
        }
    }

    /**
     * If a single stored entry is not a valid Long, toLong throws. The catch then returns an empty
     * set for the whole read, not the set minus that entry.
     */
    fun getClosedMessageIds(context: Context): Set<Long> =
        try {
            ContextUtils
                .getDefaultPreferences(context)
                .getStringSet("appConfigClosedMessages", emptySet())
                .orEmpty()
                .map { it.toLong() }
                .toSet()
        } catch (e: Exception) {
            AppLogger.logErrorWithData("Failed to read closed/collapsed message IDs", e)
            emptySet()
        }

    fun addClosedMessage(
        context: Context,
        message: InfoMessage,
    ) {
        try {
            val preferences = ContextUtils.getDefaultPreferences(context)
            // Adding an id that is already closed changes nothing once the list is turned back
            // into a string set, because duplicates collapse there.
            val currentIds =
                preferences
                    .getStringSet("appConfigClosedMessages", emptySet())
                    .orEmpty()
                    .map { it.toLong() }
            val updatedIds = currentIds + message.id
            // If reading or converting above throws, the catch skips this write and the stored set
            // stays as it was.
            preferences
                .edit()
                .putStringSet("appConfigClosedMessages", updatedIds.map { it.toString() }.toSet())
                .apply()
        } catch (e: Exception) {
            AppLogger.logErrorWithData("Failed to write ${message.id} as closed/collapsed", e)
        }
    }

    fun markRecommendedUpgradeDisplayed(context: Context) {
        try {
            // Stores the literal that isRecommendedUpgradeDisplayed compares against. apply writes
            // to disk asynchronously, but later reads through the same preferences already see the
            // new value.
            ContextUtils
                .getDefaultPreferences(context)
                .edit()
                .putString("appConfigRecommendedDisplayedVersion", "7.3.4")
                .apply()
        } catch (e: Exception) {
            AppLogger.logErrorWithData("Failed to write that recommended upgrade is displayed", e)
        }
    }

    fun saveAppConfig(
        context: Context,
        appConfig: AppConfig,
    ) {
        try {
            val start = System.currentTimeMillis()
            val preferences = ContextUtils.getDefaultPreferences(context)
            // Closed ids are kept only while their message still exists in the new config. For
            // example, stored ids {1, 2, 5} with config messages 2, 5 and 7 become {2, 5}. An
            // empty message list clears them all.
            val storedClosedIds =
                preferences
                    .getStringSet("appConfigClosedMessages", emptySet())
                    .orEmpty()
                    .map { it.toLong() }
            val configMessageIds = appConfig.messages.map { it.id }
            val updatedClosedIds = storedClosedIds.intersect(configMessageIds.toSet())
            // The config, its save time and the pruned ids go into one editor and one apply, so
            // wasUpdatedRecently and getClosedMessageIds see values written together. The save
            // time is taken here, after reading and pruning, not at start.
            preferences
                .putValue("appConfig", appConfig)
                .putLong("appConfigUpdated", System.currentTimeMillis())
                .putStringSet("appConfigClosedMessages", updatedClosedIds.map { it.toString() }.toSet())
                .apply()
            // The logged duration covers reading, pruning and queuing the write. It does not
            // include the disk write, which apply performs later.
            AppLogger.logDebug("appConfig written to prefs in ${System.currentTimeMillis() - start} ms")
        } catch (e: Exception) {
            AppLogger.logErrorWithData("Repository writeToStorage error: ${e.message}", e)
        }
    }
}
