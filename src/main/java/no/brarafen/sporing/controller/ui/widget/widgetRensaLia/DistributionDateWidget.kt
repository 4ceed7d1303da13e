/*
 * Shows distribution dates in a home-screen widget, built from the preference state that
 * DistributionDateReceiver writes. Each render first awaits RensaLiaService.refreshDates, then
 * reads the label and the JSON dates from the current state, decodes them and passes them to
 * DistributionDateView. A tap on the widget opens the home tab. Removing the last instance clears
 * the shared state.
 */
package no.brarafen.sporing.controller.ui.widget.widgetRensaLia

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import com.google.gson.reflect.TypeToken
import no.brarafen.sporing.controller.model.homePage.RensaLia
import no.brarafen.sporing.controller.network.GsonConfig
import no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia.RensaLiaService
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import widgetstate.PreferenceKeys

class DistributionDateWidget : GlanceAppWidget() {
    private val preferenceKeys = PreferenceKeys
    /**
     * Using PreferenceKeys as the state definition means currentState<Preferences> reads the same
     * store that updateAppWidgetState writes to.
     */
    override val stateDefinition get() = preferenceKeys
    class RensaLiaTypeToken : TypeToken<RensaLia>()
    companion object {
        @get:JvmName("getCompactSize")
        val compactSize = DpSize(180.dp, 50.dp)
        val squareSize = DpSize(180.dp, 180.dp)
        val tallSize = DpSize(180.dp, 300.dp)
    }
    /**
     * Glance builds the content once for each listed size and uses the one that best fits the
     * widget. All three sizes are 180dp wide, with heights of 50, 180 and 300dp.
     */
    override val sizeMode: SizeMode.Responsive = SizeMode.Responsive(setOf(
        compactSize,
        squareSize,
        tallSize
    ))

    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        super.onDelete(context, glanceId)
        AnalyticsTracker.instance.trackEvent("distribution_widget_removed")
        // clearStoredDates wipes the state of every instance, so it only runs when none remain.
        val remaining = GlanceAppWidgetManager(context).getGlanceIds(DistributionDateWidget::class.java)
        // Example: with one widget left, remaining holds only glanceId (or nothing), so the state
        // is cleared; with two, the other id stays and the check fails.
        if (remaining.none { it != glanceId }) {
            DistributionDateReceiver.clearStoredDates(context)
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Awaited before provideContent, so the composition starts only after the refresh returns.
        RensaLiaService.refreshDates(context)

        // The Type is built once here and reused on each recomposition.
        val typeToken = RensaLiaTypeToken().type
        provideContent {
            val prefs = currentState<Preferences>()
            // An empty label is used when none was stored or after the state was cleared.
            val label = prefs[PreferenceKeys.labelKey] ?: ""

            val datesJson = prefs[PreferenceKeys.datesKey]
            // When no dates are stored, dates stays null and the view gets null.
            val dates = datesJson?.let { GsonConfig.gson.fromJson<RensaLia>(datesJson, typeToken) }
            GLRensaLiaViewKt.DistributionDateView(context, dates, label, {
                AnalyticsTracker.instance.trackEvent("distribution_widget_clicked")
                // The widget's context is not an Activity, so the intent needs
                // FLAG_ACTIVITY_NEW_TASK to start the activity.
                context.startActivity(
                    NavigationActivity.createIntent(context, BottomNavItem.HOME, null)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }, currentComposer, 0)
        }
    }
}
