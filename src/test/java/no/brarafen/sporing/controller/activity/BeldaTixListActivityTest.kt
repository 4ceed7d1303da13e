/*
 * Checks that the BeldaTix list opened with its createIntent shows the open customs items from the
 * local server. Sign-in tokens and the customs flag are stored before the activity is built. The
 * test then waits for the RecyclerView's adapter and forces a layout. It expects exactly one item,
 * whose title reads Overseas Shop Ltd.
 */
package no.brarafen.sporing.controller.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.configuration.RecommendedVersion
import no.brarafen.sporing.controller.model.configuration.RequiredVersion
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.waitFor
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BeldaTixListActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun opensFromThePushIntentAndShowsTheOpenCustomsFromTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        // Customs is a feature the app configuration switches on.
        AppConfigPrefs.writeToPreferences(
            context, AppConfig(RecommendedVersion("1", ""), RequiredVersion("1", ""), isCustoms = true)
        )
        goOnline(context)

        val activity = Robolectric.buildActivity(
            BeldaTixListActivity::class.java, BeldaTixListActivity.createIntent(context)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.customs_payment_page)
        // The condition is only that an adapter is attached, and the item count is read after that
        // point.
        waitFor { list.adapter != null }
        list.measure(0, 0)
        // Without a layout pass the RecyclerView has no child views and getChildAt(0) would be
        // null, and 1080 by 1920 leaves room for the first row.
        list.layout(0, 0, 1080, 1920)

        // The count comes from the adapter, not from the laid-out children, so rows outside the
        // laid-out area still count. A value of 1 means one open customs item came back.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Overseas Shop Ltd", row.findViewById<TextView>(R.id.title_textview_list).text.toString())
    }
}
