package no.brarafen.sporing.controller.model

import android.content.Context
import no.brarafen.sporing.controller.preference.ParcelPrefs

enum class CacheMode {
    FORCE_UPDATE,
    /**
     * Uses cached data only when [ParcelPrefs.isParcelCacheValid] allows it.
     */
    NORMAL_UPDATED,
    FORCE_CACHE_FALLBACK_UPDATE,
    /**
     * Force using cached data.
     */
    FORCE_CACHE;

    /**
     * && binds tighter than ||. FORCE_UPDATE and FORCE_CACHE_FALLBACK_UPDATE always return false
     * here.
     */
    fun isUseCache(context: Context): Boolean {
        return this == FORCE_CACHE || this == NORMAL_UPDATED && ParcelPrefs.isParcelCacheValid(context)
    }
}
