/*
 * Persists a list of BeldaTix objects as one Gson JSON string in shared preferences. A missing or
 * unparsable value never makes a read throw; it returns an empty list instead. Writes are
 * synchronized on this object and committed synchronously, so two writers cannot interleave.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context
import android.os.SystemClock

import com.google.gson.reflect.TypeToken

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.utils.PreferenceHelper

import timber.log.Timber

object BeldaTixPrefs {

    private const val PREFS_KEY_UNPAID_CUSTOM_TAXES = "customs_list_store"

    fun readFromPreferences(context: Context): List<BeldaTix> {
        var customTaxes : List<BeldaTix>? = null
        val startTime = SystemClock.elapsedRealtime()
        App.logToSentryBreadcrumbs("Repository readFromStorage fromJson")
        // When no string is stored, parsing is skipped entirely; a parse failure is logged and
        // leaves customTaxes null.
        PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_UNPAID_CUSTOM_TAXES, null)?.let {
            customTaxes = try {
                GSON.fromJson<List<BeldaTix>>(it, object : TypeToken<List<BeldaTix>>() {}.type)
            } catch (e: Exception) {
                App.logToSentryBreadcrumbs("Repository readFromStorage customs error:" + e.message)
                Timber.e(e)
                null
            }
        }
        // The missing and failed cases both end here as an empty list, so callers never see null.
        customTaxes = customTaxes ?: listOf()
        Timber.d("Repository readFromStorage fromJson number of customTaxes %s in %s ms", customTaxes.size, SystemClock.elapsedRealtime() - startTime)
        return customTaxes
    }

    @Synchronized
    fun writeToPreferences(context: Context, customTaxes: List<BeldaTix>) {
        try {
            App.logToSentryBreadcrumbs("Repository writeToStorage toJson")
            val start = System.currentTimeMillis()
            PreferenceHelper.getSharedPreferences(context).edit()
                .putString(PREFS_KEY_UNPAID_CUSTOM_TAXES, GSON.toJson(customTaxes))
                .commit()
            val l = System.currentTimeMillis() - start
            Timber.d("Repository writeToStorage toJson number of customTaxes %s in %s ms", customTaxes.size, l)
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("Repository writeToStorage error:" + e.message)
            Timber.e(e)
        }
    }

}
