/*
 * Unchecked exception whose message states that force cache was requested with no local cache
 * found, naming the given CacheType and CacheMode.
 */
package app.exception;

import app.prefs.CacheType;

import no.brarafen.sporing.controller.model.cache.CacheMode;

public final class ForceCacheNotFoundException extends IllegalStateException {
    public ForceCacheNotFoundException(CacheType prefCacheType, CacheMode cacheMode) {
        super("Force cache was requested, but no local cache found. (" + prefCacheType + ", " + cacheMode + ")");
    }
}
