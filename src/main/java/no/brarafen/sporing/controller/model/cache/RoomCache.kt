/*
 * Holds cache metadata per type, version and language; expiry compares maxAge, read as epoch
 * seconds, with now.
 */
package no.brarafen.sporing.controller.model.cache

import java.time.Instant

class RoomCache(
    val cacheType: RoomCacheType,
    val maxAge: Long, // UTC timestamp for the cache expiry
    val version: String,
    val language: String
) {
    fun isExpired() : Boolean {
        return Instant.ofEpochSecond(maxAge).isBefore(Instant.now())
    }
}
