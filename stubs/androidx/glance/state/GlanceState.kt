// Stand-in for androidx.glance.state: where a widget's state lives (a Preferences DataStore per widget).
package androidx.glance.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

interface GlanceStateDefinition<T> {
    suspend fun getDataStore(context: Context, fileKey: String): DataStore<T>
    fun getLocation(context: Context, fileKey: String): File
}

object PreferencesGlanceStateDefinition : GlanceStateDefinition<Preferences> {
    private val stores = HashMap<String, DataStore<Preferences>>()
    override fun getLocation(context: Context, fileKey: String): File = File(context.filesDir, "datastore/$fileKey.preferences_pb")
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<Preferences> = synchronized(stores) {
        stores.getOrPut(getLocation(context, fileKey).path) { PreferenceDataStoreFactory.create { getLocation(context, fileKey) } }
    }
}
