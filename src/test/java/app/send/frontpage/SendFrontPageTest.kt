/*
 * Loads the send data from the local Server through SendApi, renders SendeFrontPage with it in a
 * plain activity, and checks the composed texts for the lowest letter and parcel prices. The
 * composable is called directly with no-op callbacks, a false flag state, a fresh ErrorState, and
 * the current composer with 0 as its last arguments.
 */
package app.send.frontpage

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ComposeTree
import app.background.SendApi
import app.ui.parcel.ErrorState
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class SendFrontPageTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun frontPageShowsTheServersLowestLetterAndParcelPrices() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        // runBlocking waits for the suspending load, and getOrThrow makes a failed load fail the
        // test here instead of rendering with no data.
        val sendData = runBlocking { SendApi.loadSendData(RuntimeEnvironment.getApplication()) }.getOrThrow()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            SendFrontPageKt.SendeFrontPage({ _: Any?, _: Any? -> }, mutableStateOf(false), sendData, ErrorState(), {}, {}, currentComposer, 0)
        }

        // The seed's cheapest small letter costs 23 kr, its cheapest parcel (up to 5 kg) 149 kr.
        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // The spaces around each number keep texts such as 230 or 1490 from matching, and the tree
        // dump is the failure message, so a miss shows what was drawn.
        assertTrue(ComposeTree.dump(activity), texts.any { " 23 " in it } && texts.any { " 149 " in it })
    }
}
