// Stand-in for androidx.glance.appwidget.state: a widget's Preferences state, kept in the real DataStore.
package androidx.glance.appwidget.state

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.glance.GlanceId
import androidx.glance.appwidget.fileKey
import androidx.glance.state.PreferencesGlanceStateDefinition

suspend fun updateAppWidgetState(context: Context, glanceId: GlanceId, updateState: suspend (MutablePreferences) -> Unit) {
    PreferencesGlanceStateDefinition.getDataStore(context, fileKey(glanceId)).edit { updateState(it) }
}
