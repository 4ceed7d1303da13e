/*
 * Caches one server model per CacheType in the default preferences as JSON. Three more keys are
 * built from the type's cache key: an expiry in epoch seconds (_ma), a version or ETag (_v) and
 * the language the payload was written in (_l). write stores payload and language, then sets
 * expiry and version through updateValidity. getValidCache returns the parsed payload only while
 * the expiry is in the future and the language matches the device. invalidate zeroes only the
 * expiry, while clear removes all four keys. Instances come from Companion.forType.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;

import app.format.AppLogger;
import app.format.LocaleUtils;
import controller.extensions.ContextUtils;
import no.brarafen.sporing.controller.network.GsonConfig;

public final class PrefCache {
    public static final Companion Companion = new Companion(null);
    private final CacheType cacheType;
    private final String languageKey;
    private final String maxAgeKey;
    private final String versionKey;

    /**
     * Entry point used by Companion.forType; the marker argument is ignored.
     */
    public PrefCache(CacheType cacheType, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(cacheType);
    }

    private PrefCache(CacheType cacheType) {
        this.cacheType = cacheType;
        this.maxAgeKey = cacheType.getCacheKey() + "_ma";
        this.versionKey = cacheType.getCacheKey() + "_v";
        this.languageKey = cacheType.getCacheKey() + "_l";
    }

    /**
     * Valid requires both a future expiry and a stored language equal to the current locale's
     * language. A missing expiry reads as 0, the epoch, and a missing language reads as "", so a
     * never-written cache is invalid. Each check is reported through sendEvent.
     */
    private final boolean isCacheValid(Context context) {
        Instant validUntil = Instant.ofEpochSecond(ContextUtils.getDefaultPreferences(context).getLong(this.maxAgeKey, 0L));
        boolean isValid = validUntil.compareTo(Instant.now()) > 0;
        String currentLanguage = LocaleUtils.INSTANCE.getCurrentLocale().getLanguage();
        String languageCode = ContextUtils.getDefaultPreferences(context).getString(this.languageKey, "");
        boolean languageChanged = currentLanguage == null ? languageCode == null : currentLanguage.equals(languageCode);
        AppLogger.LoggerCompanion appLogger = AppLogger.Companion;
        String validity = isValid && languageChanged ? "valid" : "invalid/expired";
        AppLogger.Companion.sendEvent$default(appLogger, this.cacheType.name() + " cache on device is " + validity + ". Expiration date: " + validUntil + "Cache language: " + languageCode + ". Device language: " + currentLanguage, null, 2, null);
        return isValid && languageChanged;
    }

    public final void clear(Context context) {
        SharedPreferences.Editor editor = ContextUtils.getDefaultPreferences(context).edit();
        AppLogger.LoggerCompanion appLogger = AppLogger.Companion;
        String message = "PrefCache " + this.cacheType.name() + " delete";
        AppLogger.Companion.sendEvent$default(appLogger, message, null, 2, null);
        editor.remove(this.cacheType.getCacheKey());
        editor.remove(this.maxAgeKey);
        editor.remove(this.versionKey);
        editor.remove(this.languageKey);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored, when parsing throws or when Gson yields null; failures
     * are logged, not rethrown. No expiry or language check is made here, so an expired payload is
     * still returned.
     */
    public final Object readCachedValue(Context context) {
        Object cachedValue = null;
        try {
            String json = ContextUtils.getDefaultPreferences(context).getString(this.cacheType.getCacheKey(), null);
            Object parsed = GsonConfig.getGson().fromJson(json, this.cacheType.getModel());
            if (parsed != null) {
                // an incomplete stored object fails here with a NullPointerException
                parsed.hashCode();
                cachedValue = parsed;
            }
        } catch (NullPointerException e) {
            AppLogger.Companion.logException("PrefCache is not a valid object. This is expected when adding new fields", e);
        } catch (Exception e) {
            AppLogger.Companion.logErrorWithData$default(AppLogger.Companion, "Reading PrefCache failed", e, null, 4, null);
        }
        return cachedValue;
    }

    public final Object getValidCache(Context context) {
        if (isCacheValid(context)) {
            return readCachedValue(context);
        }
        return null;
    }

    /**
     * Returns the stored version only while a payload still parses, so a cache that was
     * invalidated but not cleared keeps its ETag; a missing or unreadable payload yields null.
     */
    public final String getCachedEtag(Context context) {
        String version = ContextUtils.getDefaultPreferences(context).getString(this.versionKey, null);
        if (readCachedValue(context) != null) {
            return version;
        }
        return null;
    }

    /**
     * Sets the expiry to 0 and removes nothing, so getValidCache returns null while the payload
     * and version stay available to readCachedValue and getCachedEtag.
     */
    public final void invalidate(Context context) {
        SharedPreferences.Editor editor = ContextUtils.getDefaultPreferences(context).edit();
        AppLogger.LoggerCompanion appLogger = AppLogger.Companion;
        String message = "PrefCache " + this.cacheType.name() + " invalidateCache";
        AppLogger.Companion.sendEvent$default(appLogger, message, null, 2, null);
        editor.putLong(this.maxAgeKey, 0L);
        editor.apply();
    }

    /**
     * Payload and language go in one edit, and expiry plus version in a second through
     * updateValidity. If serialization throws, neither edit happens and the exception is logged
     * and swallowed, so the caller gets no error.
     */
    public final void write(Context context, CacheResponse cacheResponse) {
        try {
            ContextUtils.getDefaultPreferences(context).edit().putString(this.cacheType.getCacheKey(), GsonConfig.getGson().toJson(cacheResponse.getPayload())).putString(this.languageKey, LocaleUtils.INSTANCE.getCurrentLocale().getLanguage()).apply();
            updateValidity(context, cacheResponse.getMaxAge(), cacheResponse.getVersion());
        } catch (Exception e) {
            AppLogger.Companion.logErrorWithData$default(AppLogger.Companion, "Write cache to preferences failed", e, null, 4, null);
        }
    }

    /**
     * Stores now plus maxAge in epoch seconds; for example maxAge 300 at second 1,000,000 stores
     * 1,000,300, valid while the clock is before that second. Being public, it can refresh expiry
     * and version without rewriting the payload.
     */
    public final void updateValidity(Context context, long maxAge, String etag) {
        AppLogger.LoggerCompanion appLogger = AppLogger.Companion;
        String message = "PrefCache " + this.cacheType.name() + " updateCacheValidity: maxAge = " + maxAge + ", version = " + etag;
        AppLogger.Companion.sendEvent$default(appLogger, message, null, 2, null);
        SharedPreferences.Editor editor = ContextUtils.getDefaultPreferences(context).edit();
        editor.putLong(this.maxAgeKey, Instant.now().plusSeconds(maxAge).getEpochSecond());
        editor.putString(this.versionKey, etag);
        editor.apply();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a new instance on each call; instances hold only derived key names, so two for
         * the same type read and write the same preferences.
         */
        public static PrefCache forType(CacheType cacheType) {
            return new PrefCache(cacheType, null);
        }
    }
}
