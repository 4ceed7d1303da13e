/*
 * Declares insert, lookup and delete of RoomCache records, each addressed by its RoomCacheType.
 */
package app.parcel;

import no.brarafen.sporing.controller.model.cache.RoomCache;
import no.brarafen.sporing.controller.model.cache.RoomCacheType;

public interface CacheDao {

	void insert(RoomCache cache);

	RoomCache getByType(RoomCacheType cacheType);

	void deleteByType(RoomCacheType cacheType);
}
