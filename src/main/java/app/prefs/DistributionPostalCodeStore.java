/*
 * Stores a single postal code string in the default preferences under the distribution dates key,
 * with set, get and clear.
 */
package app.prefs;

import android.content.Context;

import controller.extensions.ContextUtils;
import controller.extensions.SharedPreferencesExtensionsKt;

public final class DistributionPostalCodeStore {
    public static final DistributionPostalCodeStore INSTANCE = new DistributionPostalCodeStore();

    private DistributionPostalCodeStore() {
    }

    public final void clearPostalCode(Context context) {
        SharedPreferencesExtensionsKt.removeKey(ContextUtils.getDefaultPreferences(context), "distribution_dates_postal_code").apply();
    }

    public final String getPostalCode(Context context) {
        String postalCode = ContextUtils.getDefaultPreferences(context).getString("distribution_dates_postal_code", "");
        // Maps a null from getString to an empty string, so callers always get a non-null value,
        // and an unset or cleared code reads as "".
        return postalCode == null ? "" : postalCode;
    }

    public final void setPostalCode(Context context, String postalCode) {
        ContextUtils.getDefaultPreferences(context).edit().putString("distribution_dates_postal_code", postalCode).apply();
    }
}
