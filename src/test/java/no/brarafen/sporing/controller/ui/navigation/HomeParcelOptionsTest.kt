/*
 * Checks the home tab's parcel options. A long press on a parcel card opens its options, choosing
 * rename opens the rename dialog, and the saved name must reach the test server. Parcels are first
 * synced through ParcelViewModel, before NavigationActivity is built, so the home tab has a card
 * to press. The result is read back from the server with ParcelActions.fetchParcelList.
 */
package no.brarafen.sporing.controller.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import app.prefs.AuthTokenStore
import app.quabera.ParcelViewModel
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback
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
class HomeParcelOptionsTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aLongPressOnAHomeCardOpensItsOptionsAndARenameReachesTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        goOnline(context)
        var synced = false
        // Only the last of the four callbacks sets synced, and the screen is not built until it
        // has.
        ParcelViewModel(context).updateParcels(ParcelsUpdateCallback<Any>({}, {}, {}, { synced = true }))
        waitFor { synced }
        val activity = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)
        ).setup().get()
        // Each poll idles the main looper first, so posted UI updates land before the tree is
        // searched for the card's sender text.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); ComposeTree.findOrNull(ComposeTree.of(activity), "NETTBUTIKKEN AS") != null }

        ComposeTree.longClick(activity, "NETTBUTIKKEN AS")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeTree.click(activity, context.getString(R.string.rename))
        shadowOf(Looper.getMainLooper()).idle()
        // The rename dialog's own title.
        ComposeTree.find(ComposeTree.of(activity), context.getString(R.string.user_chosen_name_dialog_title))
        ComposeTree.type(activity, context.getString(R.string.user_chosen_name_dialog_string_resource2), "Joggesko til Kari")
        // The lookup uses the save string in upper case, so it matches only a button label shown
        // that way.
        ComposeTree.click(activity, context.getString(R.string.button_save).uppercase())

        // Fetches the list for that parcel number from the server on every call and takes its
        // first entry's user-chosen name. first() throws if the list comes back empty.
        val stored = { runBlocking { ParcelActions.fetchParcelList(context, "370712345678901234") }.first().userChosenName }
        // Idling inside the poll lets the dialog's save request finish while the server copy is
        // checked again.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); stored() == "Joggesko til Kari" }
        assertEquals("Joggesko til Kari", stored())
    }
}
