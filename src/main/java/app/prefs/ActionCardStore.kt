/*
 * Keeps one dismissal state per action card name in the default shared preferences, under the key
 * applicable_info. getOptions reads the stored list and lines it up against a default option for
 * every ActionCardName entry. It then clears dismissals whose hiding period has run out and sorts
 * the result by priority. saveOption calls getOptions first, swaps in the given option by name and
 * writes the whole list back. Expired dismissals that were cleared on read are therefore persisted
 * only when something is saved.
 */
package app.prefs

import android.content.Context
import app.format.AppLogger
import app.navigation.ActionCardName
import app.navigation.ActionCardOption
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import controller.extensions.ContextUtils
import controller.extensions.putValue
import no.brarafen.sporing.controller.network.GsonConfig
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import kotlin.reflect.typeOf

object ActionCardStore {
    private fun buildDefaultOptions(): List<ActionCardOption> =
        ActionCardName.entries.map {
            ActionCardOption(it, null)
        }

    /**
     * Keeps the timestamp while dismissedAt plus daysNotVisible is still after now, and clears it
     * once that moment has passed. Dismissed on day 1 with 7 days: kept before day 8, cleared
     * after. A null timestamp or a null daysNotVisible leaves the option unchanged.
     */
    private fun resetExpiredOption(option: ActionCardOption): ActionCardOption {
        val dismissedAt = option.dismissedTimeStamp
        val daysNotVisible = option.actionCardName.daysNotVisible
        val stillNotVisible =
            if (dismissedAt != null && daysNotVisible != null) {
                dismissedAt.plusDays(daysNotVisible).isAfter(ZonedDateTime.now())
            } else {
                true
            }
        return if (stillNotVisible) {
            option
        } else {
            option.copy(option.actionCardName, null)
        }
    }

    fun getOptions(context: Context): List<ActionCardOption> {
        val defaults = buildDefaultOptions()
        val preferences = ContextUtils.getDefaultPreferences(context)
        // ZonedDateTime values are stored as plain date strings, everything else as JSON
        val stored: List<ActionCardOption> =
            if (typeOf<List<ActionCardOption>>().classifier == ZonedDateTime::class) {
                try {
                    preferences.getString("applicable_info", null)?.let { ZonedDateTime.parse(it) } as? List<ActionCardOption>
                        ?: defaults
                } catch (e: DateTimeParseException) {
                    AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
                    defaults
                }
            } else {
                try {
                    // A missing key gives the defaults. Malformed JSON is logged and also falls
                    // back to the defaults instead of throwing, so callers always get a list.
                    val json = preferences.getString("applicable_info", null)
                    if (json != null) {
                        GsonConfig.getGson().fromJson(json, object : TypeToken<List<ActionCardOption>>() {}.type)
                    } else {
                        defaults
                    }
                } catch (e: JsonSyntaxException) {
                    AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
                    defaults
                } catch (e: JsonParseException) {
                    AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
                    defaults
                }
            }
        // The result has one option per ActionCardName entry. Stored entries are matched by name,
        // and the first match wins if the stored list holds a name twice. Names with no stored
        // entry keep their default. Sorting comes last, and ties in priority keep enum order.
        return defaults
            .map { default -> stored.find { it.actionCardName == default.actionCardName } ?: default }
            .map { resetExpiredOption(it) }
            .sortedBy { it.actionCardName.priority }
    }

    fun saveOption(
        context: Context,
        actionCardOption: ActionCardOption,
    ) {
        // Because this starts from getOptions, the written list holds every card name in priority
        // order. Saving a dismissal for one card replaces only that entry. The other cards are
        // written as they were read, with any expired timestamps already cleared.
        getOptions(context)
            .map { if (actionCardOption.actionCardName == it.actionCardName) actionCardOption else it }
            .let { ContextUtils.getDefaultPreferences(context).putValue("applicable_info", it).apply() }
    }
}
