/*
 * Tests that choosing the "Opptil 5 kg" weight in BriviRioNorwayActivity opens ZenreVioActivity,
 * and that this measure screen lists "Liten (35 x 25 x 12 cm)". After signing in, send data is
 * loaded from the test server with SendApi.loadSendData, and its sendPriceInfo goes into the first
 * screen's intent. The intent the first screen starts is then used to build the second screen, so
 * the second screen gets exactly what the first one passed.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioNorway

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.background.SendApi
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.send.briviRio.measureAndCashOnDelivery.ZenreVioActivity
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
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BriviRioNorwayActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun choosingAWeightOpensTheMeasureScreenForThatWeight() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        // getOrThrow fails the test if the send data cannot be loaded.
        val sendData = runBlocking { SendApi.loadSendData(context) }.getOrThrow()
        val activity = Robolectric.buildActivity(
            BriviRioNorwayActivity::class.java, BriviRioNorwayActivity.newIntent(context, sendData.sendPriceInfo)
        ).setup().get()
        // Drains the main looper so the composed content exists before the click looks up its
        // text.
        shadowOf(Looper.getMainLooper()).idle()

        ComposeTree.click(activity, "Opptil 5 kg")
        // nextStartedActivity removes the intent it returns, so it is read once here and reused to
        // build the measure screen.
        val intent = waitForValue { shadowOf(activity).nextStartedActivity }
        assertEquals(ZenreVioActivity::class.java.name, intent?.component?.className)

        val measure = Robolectric.buildActivity(ZenreVioActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // contains on the text list needs one text exactly equal to the size label, unlike the
        // substring checks used elsewhere.
        assertTrue(ComposeTree.dump(measure), ComposeTree.texts(ComposeTree.of(measure)).contains("Liten (35 x 25 x 12 cm)"))
    }
}
