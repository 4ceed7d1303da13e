package no.brarafen.sporing.controller.model.cache

import android.content.Context
import no.brarafen.sporing.controller.preference.ParcelPrefs

/* Forms a contract between the calling party and the cache.  CacheMode defines how
the controller should handle cache values and updates

FORCE_UPDATE - do not take value from cache.  Always perform update
NORMAL_UPDATED - ask cache for the value if it is within valid time and return it if available, otherwise perform update
NORMAL_UPDATED_FALLBACK_CACHE - first ask controller to perform update.  Fall back to cached value if update fails
FORCE_CACHE_FALLBACK_UPDATE - ask cache for value if within valid time.  Fall back to controller update if cache miss
FORCE_CACHE - only return with cached value, may be null.  Controller will perform no update
 */
enum class CacheMode {
    FORCE_UPDATE,
    NORMAL_UPDATED,
    NORMAL_UPDATED_FALLBACK_CACHE,
    FORCE_CACHE_FALLBACK_UPDATE,
    FORCE_CACHE;

    /**
     * && binds tighter than ||. Only FORCE_CACHE, and NORMAL_UPDATED while
     * [ParcelPrefs.isParcelCacheValid] allows it, return true here.
     */
    fun isUseCache(context: Context): Boolean {
        return this == FORCE_CACHE || this == NORMAL_UPDATED && ParcelPrefs.isParcelCacheValid(context)
    }

    companion object {
        /**
         * Holds the fully qualified class name, unlike the simple-name tag in BankIdResult.
         */
        val TAG: String = CacheMode::class.java.name
    }
}
