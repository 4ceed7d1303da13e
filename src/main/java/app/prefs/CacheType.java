/*
 * Lists each cached model, pairing the class that PrefCache parses JSON into with the preferences
 * key holding that JSON. PrefCache also builds its expiry, version and language keys by adding
 * suffixes to this key.
 */
package app.prefs;

import no.brarafen.sporing.controller.model.homePage.RensaLia;
import no.brarafen.sporing.controller.model.homePage.NewsTeasers;
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData;
import no.brarafen.sporing.controller.model.profile.Profile;

public enum CacheType {
    PROFILE(Profile.class, "profile_store"),
    NEWS_TEASERS(NewsTeasers.class, "news_teasers"),
    PARCEL_BOX_GENERAL_DATA(ParcelLockerGeneralData.class, "parcel_box_general_data"),
    DISTRIBUTION_DATES(RensaLia.class, "distribution_dates");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Changing a key string makes existing installs lose access to data already cached under the
     * old key.
     */
    private final String cacheKey;
    private final Class<?> model;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    CacheType(Class<?> model, String cacheKey) {
        this.model = model;
        this.cacheKey = cacheKey;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final Class<?> getModel() {
        return this.model;
    }
}
