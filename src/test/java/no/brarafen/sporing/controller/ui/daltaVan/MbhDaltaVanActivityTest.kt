/*
 * Opens MbhDaltaVanActivity for a parcel fetched from the local test server and checks its
 * heading. It then types a description and taps the button, and waits for the screen to finish,
 * which is the only outcome asserted. No tokens are saved for this test.
 */
package no.brarafen.sporing.controller.ui.daltaVan

import androidx.compose.ui.test.ComposeTree
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MbhDaltaVanActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun consentWithADescriptionIsAcceptedByTheServerAndClosesTheForm() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // first() throws if the server returns no parcel for this number.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370755555555555555") }.first()
        val activity = Robolectric.buildActivity(
            MbhDaltaVanActivity::class.java, MbhDaltaVanActivity.createIntent(context, parcel)
        ).setup().get()
        // Checked right after setup with no wait, so the heading must be in the first settled
        // composition.
        assertTrue(activity.getString(R.string.mbh_dalta_van_collapsing_ornament) in ComposeTree.texts(ComposeTree.of(activity)))

        ComposeTree.type(activity, activity.getString(R.string.mbh_dalta_van_label), "Behind the shed")
        ComposeTree.click(activity, activity.getString(R.string.mbh_dalta_van_string_4))
        // The screen finishes only after the button's work completes, so the test polls instead of
        // checking right after the click.
        waitFor { activity.isFinishing }

        assertTrue(ComposeTree.dump(activity), activity.isFinishing)
    }
}
