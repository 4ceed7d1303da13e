/*
 * Follows a customs row from the BeldaTix list into its detail screen. The test signs in with a
 * server token, switches customs on through the stored app configuration, goes online and builds
 * the list with its own createIntent. Clicking the first row's parent_layout starts the detail
 * screen, which is rebuilt from that started intent. The detail screen must show Headphones as its
 * first goods line and a visible payment summary.
 */
package no.brarafen.sporing.controller.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.configuration.RecommendedVersion
import no.brarafen.sporing.controller.model.configuration.RequiredVersion
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.serverToken
import testing.goOnline
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BeldaTixDetailActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aCustomsRowOfTheListOpensItsGoodsWithThePaymentForm() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        // The configuration with isCustoms true is written before the list screen is created, so
        // the screen reads it from its start.
        AppConfigPrefs.writeToPreferences(
            context, AppConfig(RecommendedVersion("1", ""), RequiredVersion("1", ""), isCustoms = true)
        )
        goOnline(context)
        val list = Robolectric.buildActivity(BeldaTixListActivity::class.java, BeldaTixListActivity.createIntent(context)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.customs_payment_page)
        waitFor { rows.adapter != null }
        // measure(0, 0) and a layout into a 1080 by 1920 box make the RecyclerView create and bind
        // its rows. Without them getChildAt(0) would return null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).findViewById<View>(R.id.parent_layout).performClick()

        // nextStartedActivity takes the intent the row click started, so the detail screen
        // receives exactly the extras the list put in it.
        val detail = Robolectric.buildActivity(BeldaTixDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        val goods = detail.findViewById<ViewGroup>(R.id.goods_list)
        assertEquals("Headphones", goods.getChildAt(0).findViewById<TextView>(R.id.item_name).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.formOfPaymentSummary).visibility)
    }
}
