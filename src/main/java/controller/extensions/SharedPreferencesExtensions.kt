/*
 * Stores every value as a string: a ZonedDateTime as ISO offset text, anything else as JSON
 * through the app's Gson. putValue and removeKey return the editor without applying it, so the
 * caller must apply or commit.
 */
package controller.extensions

import android.content.SharedPreferences
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import no.brarafen.sporing.controller.network.GsonConfig

fun SharedPreferences.clear() {
    edit().clear().apply()
}

fun SharedPreferences.Editor.putEncodedValue(key: String, value: Any?): SharedPreferences.Editor {
    if (value is ZonedDateTime) {
        putString(key, value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    } else {
        putString(key, GsonConfig.getGson().toJson(value))
    }
    return this
}

fun SharedPreferences.putValue(key: String, value: Any?): SharedPreferences.Editor = edit().putEncodedValue(key, value)

fun SharedPreferences.removeKey(key: String): SharedPreferences.Editor = edit().remove(key)
