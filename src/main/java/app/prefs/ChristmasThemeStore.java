/*
 * Stores two display settings in the default preferences: a Christmas-theme flag that reads true
 * until set, and an optional selected theme number that may be absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import controller.extensions.ContextUtils;

public final class ChristmasThemeStore {
    public static final ChristmasThemeStore INSTANCE = new ChristmasThemeStore();

    private ChristmasThemeStore() {
    }

    public final boolean isChristmasTheme(Context context) {
        return ContextUtils.getDefaultPreferences(context).getBoolean("christmas_theme", true);
    }

    public final Integer getSelectedTheme(Context context) {
        SharedPreferences preferences = ContextUtils.getDefaultPreferences(context);
        // Checking contains first makes an unset key return null instead of the -100 default.
        if (preferences.contains("selected_theme")) {
            return Integer.valueOf(preferences.getInt("selected_theme", -100));
        }
        return null;
    }

    public final void setChristmasTheme(Context context, boolean isChristmasTheme) {
        // Uses commit, which writes synchronously, while the other setters here use apply, which
        // writes in the background.
        ContextUtils.getDefaultPreferences(context).edit().putBoolean("christmas_theme", isChristmasTheme).commit();
    }

    public final void setSelectedTheme(Context context, Integer selectedTheme) {
        // Passing null removes the key, so getSelectedTheme returns null again afterwards.
        if (selectedTheme == null) {
            ContextUtils.getDefaultPreferences(context).edit().remove("selected_theme").apply();
        } else {
            ContextUtils.getDefaultPreferences(context).edit().putInt("selected_theme", selectedTheme.intValue()).apply();
        }
    }
}
