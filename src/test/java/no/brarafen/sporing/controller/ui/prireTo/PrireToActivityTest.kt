/*
 * Opens the parcel page the way adding a parcel does, with a parcel, profile and optional courier
 * delivery info fetched from a freshly started Server after a server token is saved. One test
 * looks for the parcel number in the tree dump. Another opens the more-options menu and requires
 * at least one DropdownMenuItem, none of them marked disabled. The third passes the delivery info
 * and expects the electric label among the texts.
 */
package no.brarafen.sporing.controller.ui.prireTo

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.background.ProfileService
import app.delivery.api.GlowDeliveryApi
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PrireToActivityTest {

    @After
    fun stopServer() = Server.stop()

    /** Signs in at the stand-in server and opens the page of parcel 370755555555555555 as adding it does (with its courier delivery if [withGlow]). */
    private fun openParcelPage(withGlow: Boolean = false): PrireToActivity {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        // first() takes the first parcel even when the lookup returns several.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370755555555555555") }.first()
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        // The courier lookup is given the parcel number without its leading 3, exactly as written
        // here.
        val glow = if (withGlow) runBlocking { GlowDeliveryApi.getGlowDeliveryInfo(context, "70755555555555555") } else null
        val intent = PrireToActivity.createIntent(context, ParcelData(parcel, glow), profile, "add_parcel")
        val activity = Robolectric.buildActivity(PrireToActivity::class.java, intent).setup().get()
        // Idling the main looper finishes the work posted during setup before any test reads the
        // Compose tree.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theParcelPageOpensFromTheAddParcelIntentAndShowsTheParcel() {
        val context = RuntimeEnvironment.getApplication()
        val activity = openParcelPage()

        val dump = ComposeTree.dump(activity)
        assertTrue(dump, "370755555555555555" in dump)
    }

    @Test
    fun theParcelPageMenuOffersEnabledItems() {
        val context = RuntimeEnvironment.getApplication()
        val activity = openParcelPage()

        ComposeTree.click(activity, context.getString(R.string.more_options))
        val items = ArrayList<String>()
        // Each menu item's whole dump is collected, but only its first line is checked for
        // "(disabled)", so a disabled child further down the dump does not fail the test.
        ComposeTree.of(activity).walk { if (it.kind == "DropdownMenuItem") items.add(ComposeTree.dump(it)) }
        assertTrue(ComposeTree.dump(activity), items.isNotEmpty() && items.none { "(disabled)" in it.lines().first() })
    }

    @Test
    fun theGlowParcelsPageShowsItsElectricCourierAsTheParcelsTransportSays() {
        val activity = openParcelPage(withGlow = true)

        // The electric label appears only because the courier delivery info went into the intent's
        // ParcelData.
        assertTrue(ComposeTree.dump(activity), activity.getString(R.string.electric) in ComposeTree.texts(ComposeTree.of(activity)))
    }
}
