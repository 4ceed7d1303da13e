/*
 * Keeps the distribution-date widget's stored state in step with the app and reports when the
 * widget is first placed. storeDates saves the dates and a label, and clearStoredDates removes
 * every stored key. Both hand their edit to refreshWidgets, which applies it to each placed
 * instance's preferences and then redraws the widgets.
 */
package no.brarafen.sporing.controller.ui.widget.widgetRensaLia

import app.analytics.AnalyticsTracker
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import no.brarafen.sporing.controller.model.homePage.RensaLia
import no.brarafen.sporing.controller.network.GsonConfig
import widgetstate.PreferenceKeys

class DistributionDateReceiver : GlanceAppWidgetReceiver() {
    /**
     * Held in a field so the glanceAppWidget getter returns the same instance on every call.
     */
    private val widget = DistributionDateWidget()
    override val glanceAppWidget: GlanceAppWidget get() = widget

    companion object {
        suspend fun clearStoredDates(context: Context) {
            // Clearing removes every key, so the widget then reads null dates and an empty label.
            refreshWidgets(context) { it.clear() }
        }
        suspend fun storeDates(dates: RensaLia, label: String, context: Context) {
            refreshWidgets(context) {
                // Preferences hold only simple values, so the dates go in as a JSON string; the
                // widget reads them back with RensaLiaTypeToken.
                it[PreferenceKeys.datesKey] = GsonConfig.gson.toJson(dates)
                it[PreferenceKeys.labelKey] = label
            }
        }
        // Applies the change to the stored state of every placed widget, then redraws the widgets.
        private suspend fun refreshWidgets(context: Context, block: (MutablePreferences) -> Unit) {
            GlanceAppWidgetManager(context).getGlanceIds(DistributionDateWidget::class.java)
                .forEach {
                    updateAppWidgetState(context, it) {
                        block(it)
                    }
                    // This runs inside the loop, so each placed instance triggers a redraw of all
                    // instances; with none placed, nothing is stored or redrawn.
                    DistributionDateWidget().updateAll(context)
                }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Android calls onEnabled when the first instance of this provider is added, so this event
        // marks going from zero widgets to one.
        AnalyticsTracker.instance.trackEvent("user_has_distribution_widget")
    }

}
