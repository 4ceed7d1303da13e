/*
 * Stores the access and refresh tokens in shared preferences, encrypted by App.encrypt on save and
 * passed through App.decrypt on read. The has-methods only check that a key exists and never
 * decrypt, so they say nothing about whether the stored value still decrypts.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context

import java.security.UnrecoverableKeyException

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.network.AuthToken
import no.brarafen.sporing.controller.utils.PreferenceHelper

import timber.log.Timber

object AuthTokenPrefs {

    private const val PREFS_KEY_ACCESS_TOKEN = "access_token"
    private const val PREFS_KEY_REFRESH_TOKEN = "refresh_token"

    fun getAccessToken(context: Context): String? {
        return PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_ACCESS_TOKEN, null)?.let {
            App.decrypt(it)
        }
    }

    fun getRefreshToken(context: Context): String? {
        return PreferenceHelper.getSharedPreferences(context).getString(PREFS_KEY_REFRESH_TOKEN, null)?.let {
            App.decrypt(it)
        }
    }

    fun deleteTokens(context: Context) {
        Timber.d("deleteTokens")
        // Both keys are removed in one edit, so they are cleared together.
        PreferenceHelper.getSharedPreferences(context).edit()
            .remove(PREFS_KEY_ACCESS_TOKEN)
            .remove(PREFS_KEY_REFRESH_TOKEN)
            .apply()
    }

    fun hasAccessToken(context: Context): Boolean {
        return PreferenceHelper.getSharedPreferences(context).contains(PREFS_KEY_ACCESS_TOKEN)
    }

    @Throws(UnrecoverableKeyException::class)
    fun saveTokens(context: Context, tokens: AuthToken) {
        // Both encrypt calls run as arguments before apply(), so if either throws, apply() is
        // never reached and neither token is written.
        PreferenceHelper.getSharedPreferences(context).edit()
            .putString(PREFS_KEY_ACCESS_TOKEN, App.encrypt(tokens.accessToken))
            .putString(PREFS_KEY_REFRESH_TOKEN, App.encrypt(tokens.refreshToken))
            .apply()
    }

    fun hasRefreshToken(context: Context): Boolean {
        return PreferenceHelper.getSharedPreferences(context).contains(PREFS_KEY_REFRESH_TOKEN)
    }

}
