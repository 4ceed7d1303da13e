/*
 * Persists the parcel list as one Gson JSON string in shared preferences, alongside a separately
 * written fetch timestamp that decides whether the cache is fresh. Callers record a server fetch
 * with writeFetchedFromServerTimestamp and consult isParcelCacheValid before choosing to refetch.
 * removeFromPreferences clears both keys together. Read and write failures are logged and
 * swallowed rather than thrown.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context
import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.utils.PreferenceHelper
import timber.log.Timber

object ParcelPrefs {

    private const val PREFS_KEY_PARCEL_LIST = "parcel_list_store"
    private const val PREFS_KEY_PARCEL_LIST_UPDATED = "parcel_list_store_updated"

    /**
     * Thirty seconds: a list stamped less than 30 000 ms ago counts as fresh.
     */
    private const val PARCEL_LIST_CACHED_LIFETIME_MS = 1000 * 30

    fun readListFromPreferences(context: Context): List<ParcelListItem> {
        val start = SystemClock.elapsedRealtime()
        App.logToSentryBreadcrumbs("Repository readFromStorage fromJson")
        val prefs = PreferenceHelper.getSharedPreferences(context)
        val json = prefs.getString(PREFS_KEY_PARCEL_LIST, null)
        // A missing key or malformed JSON both end up as null here, so the caller receives an
        // empty list instead of an exception.
        val result: List<ParcelListItem>? = try {
            GSON.fromJson(json, object : TypeToken<List<ParcelListItem>>() {}.type)
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("Repository readFromStorage error:${e.message}")
            Timber.e(e)
            null
        }
        val items = result ?: emptyList()
        val fromJsonTimeElapsed = SystemClock.elapsedRealtime() - start
        Timber.d("Repository readFromStorage fromJson number of parcels %s in %s ms", items.size, fromJsonTimeElapsed)
        return items
    }

    /**
     * Synchronized on the object so concurrent writers take turns encoding and committing; commit
     * blocks until the value is stored, unlike apply.
     */
    @Synchronized
    fun writeListToPreferences(context: Context, items: List<ParcelListItem>) {
        try {
            App.logToSentryBreadcrumbs("Repository writeToStorage toJson")
            val start = System.currentTimeMillis()
            val prefs = PreferenceHelper.getSharedPreferences(context)
            val gson = GSON
            prefs.edit().putString(PREFS_KEY_PARCEL_LIST, gson.toJson(items)).commit()
            val toJsonTimeStopped = System.currentTimeMillis()
            val toJsonTimeElapsed = toJsonTimeStopped - start
            Timber.d("Repository writeToStorage toJson number of parcels %s in %s ms", items.size, toJsonTimeElapsed)
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("Repository writeToStorage error:${e.message}")
            Timber.e(e)
        }
    }

    fun writeFetchedFromServerTimestamp(context: Context, timestamp: Long) {
        try {
            PreferenceHelper.getSharedPreferences(context)
                .edit()
                .putLong(PREFS_KEY_PARCEL_LIST_UPDATED, timestamp)
                .apply()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * With no stored stamp the default 0 makes the difference the whole epoch time, so the cache
     * reads as stale; a stamp of 1 000 000 checked at 1 025 000 gives 25 000 < 30 000, so it is
     * valid.
     */
    fun isParcelCacheValid(context: Context): Boolean {
        val lastUpdated: Long = PreferenceHelper.getSharedPreferences(context).getLong(PREFS_KEY_PARCEL_LIST_UPDATED, 0)
        return System.currentTimeMillis() - lastUpdated < PARCEL_LIST_CACHED_LIFETIME_MS
    }
    fun removeFromPreferences(context: Context) {
        PreferenceHelper.getSharedPreferences(context).edit()
            .remove(PREFS_KEY_PARCEL_LIST)
            .remove(PREFS_KEY_PARCEL_LIST_UPDATED)
            .apply()
    }
}
