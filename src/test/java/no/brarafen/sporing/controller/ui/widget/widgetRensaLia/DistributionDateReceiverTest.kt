/*
 * Checks the distribution-date widget in two ways. First, a widget is placed as a launcher would
 * place it, with a stored postal code, and an update broadcast must fill it with dates from the
 * test server. Second, the composable row for a Saturday is drawn on its own and must show the
 * distribution text.
 */
package no.brarafen.sporing.controller.ui.widget.widgetRensaLia

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ComposeTree
import androidx.glance.appwidget.AppWidgetId
import app.prefs.DistributionPostalCodeStore
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rensalia.states.RensaLiaKt
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class DistributionDateReceiverTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aPlacedWidgetShowsTheDistributionDatesOfTheStoredPostalCode() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // The postal code is stored before the widget updates, so the update has a code to look
        // up.
        DistributionPostalCodeStore.INSTANCE.setPostalCode(context, "0555")
        // The widget as the launcher places it: the app's provider installed, one widget bound to it.
        val provider = ComponentName(context, DistributionDateReceiver::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val info = AppWidgetProviderInfo().apply { this.provider = provider }
        widgets.addInstalledProvider(info)
        // The provider is also registered for a null profile, alongside the plain registration
        // above.
        widgets.addInstalledProvidersForProfile(null, info)
        // Widget id 3 is bound to the provider; the broadcast and the tree lookups below use the
        // same id.
        widgets.bindAppWidgetId(3, provider)

        // Sends the standard update broadcast for widget 3 straight to the app's provider.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(3)))
        var texts = emptyList<String>()
        waitFor {
            // Each poll rebuilds the text list from widget 3's tree; a missing tree gives an empty
            // list, so the wait goes on.
            texts = DistributionDateWidget().trees[AppWidgetId(3)]?.let { ComposeTree.texts(it) }.orEmpty()
            texts.any { "0555" in it }
        }

        val dump = DistributionDateWidget().trees[AppWidgetId(3)]?.let { ComposeTree.dump(it) }
        // Besides the postal code, the widget must show more than two texts, which means content
        // beyond the code itself.
        assertTrue(dump.toString(), texts.any { "0555" in it } && texts.size > 2)
    }

    @Test
    fun aSaturdayWithDistributionShowsTheDistributionText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // nextOrSame returns today when today is a Saturday, so the date is always the current or
        // the coming Saturday.
        val saturday = ZonedDateTime.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        // The widget's row for a weekend day that has distribution
        activity.setContent { RensaLiaKt.showDistributionRow(activity, saturday, true, true, currentComposer, 0) }

        assertTrue(ComposeTree.dump(activity), activity.getString(R.string.rensa_lia_string) in ComposeTree.texts(ComposeTree.of(activity)))
    }
}
