/*
 * Keeps two pieces of state in the default shared preferences: a single boolean flag, and a JSON
 * map from parcel number to whether that parcel has been sent to customer service. The flag can
 * only be set to true here, and isFlagSet reports false until setFlag has run.
 * markParcelSentToCustomerService reads the map, adds the parcel if it is absent and writes the
 * whole map back. isParcelSentToCustomerService reads the same map.
 */
package app.prefs

import android.content.Context
import app.format.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import controller.extensions.ContextUtils
import controller.extensions.putValue
import no.brarafen.sporing.controller.network.GsonConfig
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import kotlin.reflect.typeOf

class SwipboksPrefs {
    companion object {
        fun setFlag(context: Context) {
            // Nothing in this class clears the flag once it is set.
            ContextUtils.getDefaultPreferences(context).edit().apply {
                putBoolean("hpufpbb", true)
            }.apply()
        }

        fun isFlagSet(context: Context) =
            ContextUtils.getDefaultPreferences(context).getBoolean("hpufpbb", false)

        /**
         * Returns an empty map when the key is missing or the JSON is malformed, logging parse
         * failures. Both lookups below then treat every parcel as not sent.
         */
        private fun Context.loadParcelSentMap(): Map<String, Boolean> {
            val preferences = ContextUtils.getDefaultPreferences(this)
            val default = emptyMap<String, Boolean>()
            // ZonedDateTime values are stored as plain date strings, everything else as JSON
            return if (typeOf<Map<String, Boolean>>().classifier == ZonedDateTime::class) {
                try {
                    preferences.getString("swipboks_parcel_sent_to_customer_service", null)
                        ?.let { ZonedDateTime.parse(it) } as? Map<String, Boolean>
                        ?: default
                } catch (e: DateTimeParseException) {
                    AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
                    default
                }
            } else {
                try {
                    val json = preferences.getString("swipboks_parcel_sent_to_customer_service", null)
                    if (json != null) {
                        GsonConfig.getGson().fromJson(json, object : TypeToken<Map<String, Boolean>>() {}.type)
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

        fun isParcelSentToCustomerService(context: Context, parcelNumber: String): Boolean {
            // A parcel absent from the map counts as not sent, which is the same answer as a
            // parcel stored with false.
            return context.loadParcelSentMap()[parcelNumber] ?: false
        }

        fun markParcelSentToCustomerService(context: Context, parcelNumber: String) {
            val temp = context.loadParcelSentMap().toMutableMap()
            // An existing entry is left unchanged, so a parcel already stored with false stays
            // false. For example, with stored {A: false}, marking A still reads false. Only
            // unknown parcels are added as true.
            if (!temp.containsKey(parcelNumber)) {
                temp[parcelNumber] = true
            }
            // The whole map is written back, even when the parcel was already present and nothing
            // changed.
            ContextUtils.getDefaultPreferences(context)
                .putValue("swipboks_parcel_sent_to_customer_service", temp)
                .apply()
        }
    }
}
