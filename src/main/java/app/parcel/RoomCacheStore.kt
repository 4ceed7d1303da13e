/*
 * Stores, loads and deletes cached rows in the database's trafficDao, looked up by RoomCacheType.
 * A read only returns a row whose language matches the current locale. Each suspend call gets the
 * database from the given Context.
 */
package app.parcel

import android.content.Context
import app.format.AppLogger
import app.format.LocaleUtils
import no.brarafen.sporing.controller.db.AppDatabase
import no.brarafen.sporing.controller.model.cache.RoomCache
import no.brarafen.sporing.controller.model.cache.RoomCacheType

class RoomCacheStore {

    companion object{

        // A cached entry is only returned if it was stored for the current locale's language
        suspend fun loadValidCache(context: Context, cacheType: RoomCacheType): RoomCache? {
            val dao = AppDatabase.getDatabase(context).trafficDao

            // A row in another language gives null, but it is not removed. It stays in the table
            // until invalidateCache or storeCache changes it.
            return dao.getByType(cacheType)?.takeIf {
                it.language == LocaleUtils.INSTANCE.currentLocale.language
            }
        }


        suspend fun invalidateCache(context: Context, cacheType: RoomCacheType) {
            AppLogger.companion.logDebug("Invalidating ${cacheType.name} cache in database", null)
            val dao = AppDatabase.getDatabase(context).trafficDao
            // Rows are deleted by type, so all languages are affected.
            dao.deleteByType(cacheType)
        }


        suspend fun storeCache(context: Context, cache: RoomCache) {
            // The cache's language field is what loadValidCache compares. A row stored with a
            // language other than the current locale's will not be returned.
            AppDatabase.getDatabase(context).trafficDao.insert(cache)
        }

    }

}
