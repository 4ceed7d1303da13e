/*
 * Two one-way flags in the default preferences: one records that the user consented to the
 * discount code, the other that they dismissed it. Both read false until set, and the setters only
 * ever write true, so nothing here resets either flag.
 */
package app.prefs;

import android.content.Context;

import controller.extensions.ContextUtils;

public final class DiscountCodeConsentStore {
    public static final DiscountCodeConsentStore INSTANCE = new DiscountCodeConsentStore();

    private DiscountCodeConsentStore() {
    }

    public final boolean hasDiscountCodeConsent(Context context) {
        return ContextUtils.getDefaultPreferences(context).getBoolean("discount_code_consent_2024", false);
    }

    public final boolean isDiscountCodeDismissed(Context context) {
        return ContextUtils.getDefaultPreferences(context).getBoolean("discount_code_consent_2024_dismissed", false);
    }

    public final void setDiscountCodeConsent(Context context) {
        ContextUtils.getDefaultPreferences(context).edit().putBoolean("discount_code_consent_2024", true).apply();
    }

    public final void dismissDiscountCode(Context context) {
        ContextUtils.getDefaultPreferences(context).edit().putBoolean("discount_code_consent_2024_dismissed", true).apply();
    }
}
