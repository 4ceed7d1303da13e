/*
 * Starts NavigationActivity on the home tab, signed in against the local Server, and waits until
 * 13 parcels are stored on the phone. It then deletes one of them locally and clears the parcel
 * cache from the profile tab. Afterwards the stored set must equal the first synced set, so the
 * clear fetched the tracked parcels again instead of keeping the local gap. stored reads the
 * database on Dispatchers.IO and returns the parcel numbers.
 */
package homepage

import android.content.Context
import app.parcel.ParcelRepository
import androidx.compose.ui.test.ComposeTree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Server
import testing.signedInOnline
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileParcelCacheClearTest {

    @After
    fun stopServer() = Server.stop()

    /** The parcel numbers stored on the phone (Room refuses the main thread). */
    private fun stored(context: Context) = runBlocking {
        // Only the parcel numbers are kept, as a set, so order and the other fields do not affect
        // the comparisons below.
        withContext(Dispatchers.IO) { ParcelRepository.fetchParcels(context, ParcelDbQuery(validTime = null)).map { it.parcel.parcelNumber }.toSet() }
    }

    @Test
    fun clearingTheParcelCacheFromTheProfileFetchesTheStoredParcelsAfresh() {
        val context = signedInOnline()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)).setup().get()
        // 13 is the count after the first sync, and waiting for it keeps the snapshot below from
        // catching a half-finished sync.
        waitFor { stored(context).size == 13 }
        val synced = stored(context)
        // A stored parcel goes missing on the phone; the server still tracks it, unchanged.
        runBlocking { withContext(Dispatchers.IO) { ParcelRepository.deleteParcels(context, ParcelDbQuery(parcelNumbers = listOf("370712345678901234"), validTime = null)) } }
        // Confirms the delete removed exactly one parcel from the phone.
        assertEquals(12, stored(context).size)

        ComposeTree.click(activity, context.getString(R.string.profile_bottom_nav_item))
        // delete_sporing is both the profile entry clicked here and the toast text checked below.
        ComposeTree.click(activity, context.getString(R.string.delete_sporing))
        // The toast marks the end of the clear, so the stored set is read only after it appears.
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(context.getString(R.string.delete_sporing), ShadowToast.getTextOfLatestToast())
        // The deleted parcel is back and nothing else has changed.
        assertEquals(synced, stored(context))
    }
}
