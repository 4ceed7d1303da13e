/*
 * Tracks which parcel numbers have been marked as sent to customer service, stored as one JSON
 * object string that maps parcel number to true. Every save and lookup first rebuilds the whole
 * map from that string. A save then writes the full object back with apply.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context
import no.brarafen.sporing.controller.utils.PreferenceHelper
import org.json.JSONObject

class SydaTixPrefs {

    companion object {
        const val PREFS_KEY_SWIPBOKS_PARCEL_SENT_TO_CUSTOMER_SERVICE = "swipboks_parcel_sent_to_customer_service"

        fun getCSContactedSydaTixParcelsMap(context: Context): MutableMap<String, Boolean> {
            val map = mutableMapOf<String, Boolean>()
            val prefs = PreferenceHelper.getSharedPreferences(context)
            // With no stored value, the default is an empty JSON object, which yields an empty
            // map.
            val json = prefs.getString(PREFS_KEY_SWIPBOKS_PARCEL_SENT_TO_CUSTOMER_SERVICE, JSONObject().toString())
            try {
                val jsonObject = JSONObject(json)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A non-boolean value makes this cast throw; the catch then returns whatever
                    // entries were copied before it, so the map can be partial.
                    val value = jsonObject.get(key) as Boolean
                    map[key] = value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return map
        }

        @JvmStatic
        fun saveCSContactedSydaTixParcelsMap(context: Context, parcelNumber: String) {
            val map = getCSContactedSydaTixParcelsMap(context)

            // An existing entry keeps its stored value; only new parcel numbers are added, as
            // true.
            if (!map.containsKey(parcelNumber)) {
                map[parcelNumber] = true
            }

            val json = JSONObject(map as Map<*, *>?).toString()
            PreferenceHelper.getSharedPreferences(context)
                    .edit()
                    .putString(PREFS_KEY_SWIPBOKS_PARCEL_SENT_TO_CUSTOMER_SERVICE, json)
                    .apply()

        }

        @JvmStatic
        fun isParcelMarkedAsCSContacted(context: Context, parcelNumber: String): Boolean {
            val map = getCSContactedSydaTixParcelsMap(context)
            // Parcel numbers that were never saved read as false.
            return map[parcelNumber] ?: false
        }
        fun removeFromPreferences(context: Context) {
            PreferenceHelper
                .getSharedPreferences(context)
                .edit()
                .remove(PREFS_KEY_SWIPBOKS_PARCEL_SENT_TO_CUSTOMER_SERVICE)
                .apply()
        }
    }
}
