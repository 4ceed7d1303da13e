/*
 * Saves the chosen Country by enum name under the key from Country.Companion.getTag() and reads it
 * back as a string.
 */
package app.prefs;

import android.content.Context;

import controller.extensions.ContextUtils;

public final class SelectedCountryStore {
    public static final SelectedCountryStore INSTANCE = new SelectedCountryStore();

    private SelectedCountryStore() {
    }

    /**
     * selectedCountry only supplies the fallback: its name is returned when nothing has been saved
     * yet.
     */
    public final String getSelectedCountry(Context context, Country selectedCountry) {
        String countryCode = ContextUtils.getDefaultPreferences(context).getString(Country.Companion.getTag(), selectedCountry.name());
        return countryCode;
    }

    public final void saveCountry(Context context, Country selectedCountry) {
        ContextUtils.getDefaultPreferences(context).edit().putString(Country.Companion.getTag(), selectedCountry.name()).apply();
    }
}
