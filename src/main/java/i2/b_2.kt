/*
 * Keeps one DataStore per name in a shared cache guarded by a single mutex, built through the
 * factory on first use. Reads return the store's current value, updates run a transform through
 * updateData, and removal drops the cache entry and deletes the file that factory.a gives.
 */
package i2

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object b_2 : a_2 {
    private val mutex = Mutex()
    private val cache = LinkedHashMap<String, DataStore<Any?>>()

    private suspend fun d(context: Context, factory: c_2, name: String): DataStore<Any?> {
        // Lookup and insert run under one lock, so concurrent first calls for a name build only
        // one DataStore.
        mutex.withLock {
            @Suppress("UNCHECKED_CAST")
            var dataStore: DataStore<Any?>? = cache[name] as DataStore<Any?>?
            if (dataStore == null) {
                dataStore = factory.b(context, name) as DataStore<Any?>

                cache[name] = dataStore
            }
            return dataStore!!
        }
    }

    override suspend fun a(context: Context, factory: c_2, name: String): Any? {
        val dataStore = d(context, factory, name)
        // first() suspends until the store emits and returns that single snapshot.
        return dataStore.data.first()
    }

    suspend fun c(context: Context, factory: c_2, name: String) {
        // Holds the same lock as d, so no store for this name is created while it is being removed
        // and its file deleted.
        mutex.withLock {
            cache.remove(name)
            val file = factory.a(context, name)
            file.delete()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> e(
        context: Context,
        factory: c_2,
        name: String,
        transform: suspend (T) -> T
    ): T {
        val dataStore = d(context, factory, name)

        // The cast is unchecked, so the caller must choose a T that matches the stored value.
        return (dataStore as DataStore<T>).updateData(transform)
    }
}
