/*
 * Keeps the access token, refresh token and access-token expiry in the default shared preferences.
 * Both tokens pass through App.Companion.encrypt when saved and App.Companion.decrypt when read.
 * saveTokens writes all three values in one edit, and clearTokens removes the same three keys.
 * getValidAccessToken joins the decrypting read to the expiry check.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import controller.extensions.ContextUtils;
import controller.extensions.SharedPreferencesExtensionsKt;
import app.format.AppLogger;
import no.brarafen.sporing.controller.App;
import no.brarafen.sporing.controller.network.AuthToken;

public final class AuthTokenStore {
    public static final AuthTokenStore INSTANCE = new AuthTokenStore();

    private AuthTokenStore() {
    }

    /**
     * Compares the stored expiry, in epoch seconds, with the current time in seconds; a missing
     * key reads as 0, so a store with no expiry counts as expired.
     */
    private final boolean isAccessTokenValid(Context context) {
        long validUntilTs = ContextUtils.getDefaultPreferences(context).getLong("token_expiration", 0L);
        return validUntilTs > System.currentTimeMillis() / 1000;
    }

    public final void clearTokens(Context context) {
        AppLogger.Companion.logDebug$default(AppLogger.Companion, "deleteTokens", null, 2, null);
        SharedPreferencesExtensionsKt.removeKey(ContextUtils.getDefaultPreferences(context), "access_token").remove("refresh_token").remove("token_expiration").apply();
    }

    public final String getAccessToken(Context context) {
        String encrypted = ContextUtils.getDefaultPreferences(context).getString("access_token", null);
        if (encrypted != null) {
            return App.Companion.decrypt(encrypted);
        }
        return null;
    }

    /**
     * Returns null both when no token is stored and when one is stored but its expiry has passed.
     */
    public final String getValidAccessToken(Context context) {
        String access = getAccessToken(context);
        if (access != null) {
            return isAccessTokenValid(context) ? access : null;
        }
        return null;
    }

    public final String getRefreshToken(Context context) {
        String encrypted = ContextUtils.getDefaultPreferences(context).getString("refresh_token", null);
        if (encrypted != null) {
            return App.Companion.decrypt(encrypted);
        }
        return null;
    }

    /**
     * Checks only that the key exists; unlike getValidAccessToken it neither decrypts nor looks at
     * the expiry.
     */
    public final boolean hasAccessToken(Context context) {
        return ContextUtils.getDefaultPreferences(context).contains("access_token");
    }

    public final boolean hasRefreshToken(Context context) {
        return ContextUtils.getDefaultPreferences(context).contains("refresh_token");
    }

    public final void saveTokens(Context context, AuthToken tokens) {
        // The expiry is set 70 seconds before the server lifetime ends, so the token counts as
        // expired early; for example expiresIn 3600 saved at second 1,000,000 stores 1,003,530.
        long expirationTs = (System.currentTimeMillis() / 1000) + tokens.getExpiresIn() + (-70);
        SharedPreferences.Editor editor = ContextUtils.getDefaultPreferences(context).edit().putString("access_token", App.Companion.encrypt(tokens.getAccessToken())).putString("refresh_token", App.Companion.encrypt(tokens.getRefreshToken()));
        editor.putLong("token_expiration", expirationTs).apply();
    }
}
