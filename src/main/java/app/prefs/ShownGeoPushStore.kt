/*
 * Records which geofence pushes have been shown, kept as a JSON list under shown_notification, and
 * keeps a boolean under shown_ask_permission for whether the permission prompt has been asked.
 * addShownPushes appends new entries to the stored list and writes the list back. canShowForParcel
 * searches that same list by parcel number. When the list cannot be read, it comes back empty, so
 * every parcel then counts as never shown.
 */
package app.prefs

import android.content.Context
import app.format.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import controller.extensions.ContextUtils
import controller.extensions.putValue
import no.brarafen.sporing.controller.model.geofence.ShownGeoPush
import no.brarafen.sporing.controller.network.GsonConfig
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import kotlin.reflect.typeOf

object ShownGeoPushStore {
    /**
     * Returns an empty list when the key is missing or its JSON cannot be parsed. Parse failures
     * are logged first.
     */
    private fun Context.loadShownPushes(): List<ShownGeoPush> {
        val preferences = ContextUtils.getDefaultPreferences(this)
        val default = listOf<ShownGeoPush>()
        // ZonedDateTime values are stored as plain date strings, everything else as JSON
        return if (typeOf<List<ShownGeoPush>>().classifier == ZonedDateTime::class) {
            try {
                preferences.getString("shown_notification", null)?.let { ZonedDateTime.parse(it) } as? List<ShownGeoPush>
                    ?: default
            } catch (e: DateTimeParseException) {
                AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
                default
            }
        } else {
            try {
                val json = preferences.getString("shown_notification", null)
                if (json != null) {
                    GsonConfig.getGson().fromJson(json, object : TypeToken<List<ShownGeoPush>>() {}.type)
                } else {
                    default
                }
            } catch (e: JsonSyntaxException) {
                AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
                default
            } catch (e: JsonParseException) {
                AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
                default
            }
        }
    }

    private fun Context.saveShownPushes(shownPushes: List<ShownGeoPush>) {
        ContextUtils.getDefaultPreferences(this).putValue("shown_notification", shownPushes).apply()
    }

    fun addShownPushes(
        context: Context,
        shownPushLocation: List<ShownGeoPush>,
    ) {
        // Earlier entries are kept and new ones go at the end, so one parcel can appear several
        // times. canShowForParcel relies on this order by taking the last match.
        val temp = context.loadShownPushes()
        context.saveShownPushes(temp + shownPushLocation)
    }

    /**
     * Returns false when the value has never been written.
     */
    fun isPermissionAsked(context: Context) =
        ContextUtils
            .getDefaultPreferences(context)
            .getBoolean("shown_ask_permission", false)

    fun setPermissionAsked(
        context: Context,
        asked: Boolean,
    ) {
        // Passing false resets the stored value, so isPermissionAsked reports false again.
        ContextUtils
            .getDefaultPreferences(context)
            .edit()
            .putBoolean("shown_ask_permission", asked)
            .apply()
    }

    /**
     * With several entries for one parcel, lastOrNull picks the latest appended one. No entry
     * at all means the parcel may be shown.
     */
    fun canShowForParcel(
        context: Context,
        parcelNumber: String,
    ): Boolean {
        context.loadShownPushes().lastOrNull { it.parcelNumber == parcelNumber }.let {
            return it == null || it.notShownLast24Hours()
        }
    }
}
