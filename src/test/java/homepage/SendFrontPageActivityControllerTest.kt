/*
 * Opens NavigationActivity on the send tab, signed in against the local Server, waits for a 23
 * price to render, and then taps the sende_cards_string_2 option. The intent it starts must target
 * MeasureQuabeRaActivity. That activity is then built from the intent and must show "Små brev"
 * with a price beginning with 23.
 */
package homepage

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.send.quabeRa.measureQuabeRa.MeasureQuabeRaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendFrontPageActivityControllerTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theSendTabsLetterOptionOpensTheLetterFlowWithTheServersPrices() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        val activity = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.SEND)
        ).setup().get()
        // The price text appears only once the send data has reached the screen, so the click
        // waits for it.
        waitFor { ComposeTree.texts(ComposeTree.of(activity)).any { " 23 " in it } }

        ComposeTree.click(activity, context.getString(R.string.sende_cards_string_2))
        // Runs the main-looper work queued by the click, so the resulting activity start is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle()

        // Started activities are only recorded, so the intent is taken from the shadow and the
        // screen is built by hand below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MeasureQuabeRaActivity::class.java.name, intent?.component?.className)
        // Built from the recorded intent, so the new screen gets whatever extras the send tab put
        // into it.
        val measure = Robolectric.buildActivity(MeasureQuabeRaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ComposeTree.texts(ComposeTree.of(measure))
        // Here the price must open a text ("23 "), unlike the front page's search for " 23 "
        // anywhere.
        assertTrue(ComposeTree.dump(measure), "Små brev" in texts && texts.any { it.startsWith("23 ") })
    }
}
