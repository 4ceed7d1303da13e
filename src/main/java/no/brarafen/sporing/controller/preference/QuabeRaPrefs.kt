/*
 * Keeps a single QuabeRaApiPayload as Gson JSON under one shared-preferences key, replacing any
 * earlier one on each save.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context

import com.google.gson.Gson

import no.brarafen.sporing.controller.model.QuabeRaApiPayload
import no.brarafen.sporing.controller.utils.PreferenceHelper

class QuabeRaPrefs {
    companion object{
        private const val PREFS_KEY_INIT_OBJECT = """init_object"""
        fun saveQuabeRaInitiate(context: Context, quabeRaApiPayload: QuabeRaApiPayload) {
            PreferenceHelper.getSharedPreferences(context).edit()
                .putString(PREFS_KEY_INIT_OBJECT, Gson().toJson(quabeRaApiPayload))
                .apply()
        }

        fun getQuabeRaInitiate(context: Context): QuabeRaApiPayload? {
            val json = PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_INIT_OBJECT, null)
            // An unset key gives a null string, which Gson returns as null rather than throwing.
            return Gson().fromJson(json, QuabeRaApiPayload::class.java)
        }
    }
}
