package widgetstate

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

/**
 * The distribution-date widget's state: its Preferences, kept per widget, with the stored dates
 * (as JSON) and the label shown with them.
 */
object PreferenceKeys : GlanceStateDefinition<Preferences> by PreferencesGlanceStateDefinition {
    val datesKey = stringPreferencesKey("dates")
    val labelKey = stringPreferencesKey("label")
}
