/*
 * Two caching paths that both dispatch on CacheMode and take a fetch lambda, which receives the
 * stored etag or version. loadWithMode keeps values in a per-type PrefCache and returns them to
 * the caller. applyCachePolicy keeps only validity records in RoomCacheStore and passes fresh
 * payloads to an onValue callback. In both paths, a response counts as new data only when
 * mustRevalidate is set and a payload is present; otherwise only validity is refreshed.
 */
package app.background

import android.content.Context
import app.exception.ForceCacheNotFoundException
import app.format.AppLogger
import app.format.LocaleUtils
import app.parcel.RoomCacheStore
import app.prefs.CacheResponse
import app.prefs.CacheType
import app.prefs.PrefCache
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.cache.RoomCache
import no.brarafen.sporing.controller.model.cache.RoomCacheType
import java.time.Instant

class CacheLoader {
    companion object {

        // Fetches with the stored etag; when the server reports no change, the locally cached value is returned.
        private suspend fun fetchAndStore(
            cacheType: CacheType,
            prefCache: PrefCache,
            context: Context,
            fetch: suspend (etag: String?) -> CacheResponse,
            mode: CacheMode
        ): Result<Any?> = runCatching {
            AppLogger.logDebug("Fetching cache response for ${cacheType.name}")

            // The stored etag is sent so the server can answer with no change instead of a body.
            val response = fetch(prefCache.getCachedEtag(context))
            val payload = response.payload

            // A response with mustRevalidate set but a null payload takes the unchanged branch.
            if (response.mustRevalidate && payload != null) {
                AppLogger.logDebug("${cacheType.name} cache has changed. Returning value from response body.")
                prefCache.write(context, response)
                payload
            } else {
                AppLogger.logDebug("${cacheType.name} cache has not changed. Returning value from cache.")
                prefCache.updateValidity(context, response.maxAge, response.version)

                // A no-change answer with an empty local cache cannot be served, so this throws,
                // and runCatching turns it into a failed Result.
                prefCache.readCachedValue(context) ?: error("$cacheType has not changed, but no local cache found. Requested with $mode")
            }
        }

        /**
         * Both branches write a new RoomCache record with the new expiry, version and current
         * locale language; only the changed branch calls onValue.
         */
        private suspend fun <T> updateCacheEntry(
            type: RoomCacheType,
            cache: RoomCache?,
            fetch: suspend (etag: String?) -> CacheResponse,
            context: Context,
            onValue: suspend (T) -> Unit
        ) {
            AppLogger.logDebug("Fetching cache response for ${type.name}")
            val response = fetch(cache?.version)
            // maxAge is in seconds: maxAge 3600 at epoch second 1,000,000 gives expiresAt
            // 1,003,600.
            val expiresAt = Instant.now().plusSeconds(response.maxAge).epochSecond
            val locale = LocaleUtils.INSTANCE.currentLocale.language

            if (response.mustRevalidate && response.payload != null) {
                AppLogger.logDebug("${type.name} cache has changed. Updating cache validity and value in database. New cache validity $expiresAt")
                RoomCacheStore.storeCache(context, RoomCache(type, expiresAt, response.version, locale))
                // The cast is unchecked at runtime, so a payload that isn't a T only fails where
                // onValue uses it.
                @Suppress("UNCHECKED_CAST")
                onValue(response.payload as T)
            } else {
                AppLogger.logDebug("${type.name} cache has not changed. Updating cache validity. New cache validity $expiresAt")
                RoomCacheStore.storeCache(context, RoomCache(type, expiresAt, response.version, locale))
            }
        }

        private suspend fun <T> refreshIfExpired(
            cache: RoomCache?,
            type: RoomCacheType,
            fetch: suspend (etag: String?) -> CacheResponse,
            context: Context,
            onValue: suspend (T) -> Unit
        ) {
            // This is true when the record is null or expired, so a missing record also triggers a
            // fetch.
            if (cache?.isExpired() != false) {
                AppLogger.logDebug("${type.name} cache validity ${cache?.maxAge} has expired. Updating")
                updateCacheEntry(type, cache, fetch, context, onValue)
            } else {
                AppLogger.logDebug("${type.name} cache is valid.")
            }
        }


        suspend fun loadWithMode(
            context: Context,
            mode: CacheMode,
            cacheType: CacheType,
            fetch: suspend (String?) -> CacheResponse
        ): Any? {
            val prefCache = PrefCache.Companion.forType(cacheType)

            return when (mode) {
                // FORCE_CACHE never fetches and throws if nothing is stored.
                CacheMode.FORCE_CACHE ->
                    prefCache.readCachedValue(context)
                        ?: throw ForceCacheNotFoundException(cacheType, mode)

                // FORCE_UPDATE always fetches, and getOrThrow rethrows any fetch failure.
                CacheMode.FORCE_UPDATE ->
                    fetchAndStore(cacheType, prefCache, context, fetch, mode).getOrThrow()

                CacheMode.FORCE_CACHE_FALLBACK_UPDATE ->
                    prefCache.readCachedValue(context)
                        ?: fetchAndStore(cacheType, prefCache, context, fetch, mode).getOrThrow()

                // A null from getValidCache leads to a fetch, and any fetch failure is rethrown.
                CacheMode.NORMAL_UPDATED ->
                    prefCache.getValidCache( context)
                        ?: fetchAndStore(cacheType, prefCache, context, fetch, mode).getOrThrow()

                // If the fetch fails, any cached value is returned even when it is no longer
                // valid; with nothing cached, the fetch's own exception is rethrown.
                CacheMode.NORMAL_UPDATED_FALLBACK_CACHE ->
                    prefCache.getValidCache(context)
                        ?: fetchAndStore( cacheType, prefCache, context, fetch, mode).fold(
                            onSuccess = { it },
                            onFailure = { prefCache.readCachedValue(context) ?: throw it }
                        )
            }
        }


        suspend fun <T> applyCachePolicy(
            context: Context,
            mode: CacheMode,
            type: RoomCacheType,
            fetch: suspend (etag: String?) -> CacheResponse,
            onValue: suspend (T) -> Unit
        ) {
            val cache = RoomCacheStore.loadValidCache(context, type)

            when (mode) {
                // No fetch and no onValue call; the caller relies on data it already holds.
                CacheMode.FORCE_CACHE -> return
                CacheMode.FORCE_UPDATE ->
                    updateCacheEntry(type, cache, fetch, context, onValue)

                // A fetch happens only when no valid record was loaded.
                CacheMode.FORCE_CACHE_FALLBACK_UPDATE -> {
                    if (cache == null) {
                        updateCacheEntry(type, cache, fetch, context, onValue)
                    }
                }

                // Both normal modes act the same here: a fetch happens only when the record is
                // missing or expired.
                CacheMode.NORMAL_UPDATED, CacheMode.NORMAL_UPDATED_FALLBACK_CACHE ->
                    refreshIfExpired(cache, type, fetch, context, onValue)
            }
        }
    }
}
