/*
 * Saves home-delivery state in shared preferences: a delivery day index as an int and three
 * nullable objects as JSON through a new Gson instance per call. Each getter reads the same key
 * its matching setter writes. Saving null writes the JSON text null, which Gson reads back as
 * null, and a key never written gives a null string that Gson also turns into null.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context

import com.google.gson.Gson

import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo
import no.brarafen.sporing.controller.model.HomeDeliveryOrder
import no.brarafen.sporing.controller.model.HomeDeliveryOrdered
import no.brarafen.sporing.controller.utils.PreferenceHelper

object MbhPrefs {

    private const val PREFS_KEY_DELIVERY_DAY_INDEX = "delivery_day_index"
    private const val PREFS_KEY_MBH_DELIVERY_INFO = "mbh_delivery_info"
    private const val PREFS_KEY_HOME_DELIVERY = "home_delivery"
    private const val PREFS_KEY_HOME_DELIVERY_RB = "home_delivery_rb"

    fun getDeliveryDayIndex(context: Context?): Int {
        // Returns 0 when no index has been saved.
        return PreferenceHelper.getSharedPreferences(context).getInt(PREFS_KEY_DELIVERY_DAY_INDEX, 0)
    }

    fun saveDeliveryDayIndex(context: Context?, index: Int) {
        PreferenceHelper.getSharedPreferences(context).edit()
            .putInt(PREFS_KEY_DELIVERY_DAY_INDEX, index)
            .apply()
    }

    fun saveMbhDeliveryInfo(context: Context?, deliveryInfo: DeliveryInfo?) {
        // The outer apply is Kotlin's scope function; the inner apply() resolves to the editor's
        // own method, which saves asynchronously.
        PreferenceHelper.getSharedPreferences(context).edit()
            .apply {
                putString(PREFS_KEY_MBH_DELIVERY_INFO, Gson().toJson(deliveryInfo))
                apply()
            }
    }

    fun getMbhDeliveryInfo(context: Context?): DeliveryInfo? {
        val json = PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_MBH_DELIVERY_INFO, null)
        // A stored string that does not parse makes fromJson throw, and the exception reaches the
        // caller.
        return Gson().fromJson(json, DeliveryInfo::class.java)
    }


    fun getHomeDeliveryOrdered(context: Context?): HomeDeliveryOrdered? {
        val json = PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_HOME_DELIVERY, null)
        return Gson().fromJson(json, HomeDeliveryOrdered::class.java)
    }

    fun saveHomeDeliveryOrdered(context: Context?, homeDeliveryOrdered: HomeDeliveryOrdered?) {
        PreferenceHelper.getSharedPreferences(context).edit()
            .apply {
                putString(PREFS_KEY_HOME_DELIVERY, Gson().toJson(homeDeliveryOrdered))
                apply()
            }
    }



    fun saveHomeDeliveryInitiateRB(context: Context?, homeDeliveryOrder: HomeDeliveryOrder?) {
        PreferenceHelper.getSharedPreferences(context).edit()
            .apply {
                putString(PREFS_KEY_HOME_DELIVERY_RB, Gson().toJson(homeDeliveryOrder))
                apply()
            }
    }

    fun getHomeDeliveryInitiateRB(context: Context?): HomeDeliveryOrder? {
        val json = PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_HOME_DELIVERY_RB, null)
        return Gson().fromJson(json, HomeDeliveryOrder::class.java)
    }
}
