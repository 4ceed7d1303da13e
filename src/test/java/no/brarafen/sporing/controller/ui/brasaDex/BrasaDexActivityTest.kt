/*
 * Checks that the home page's search tab opens BrasaDexActivity, and that typing a parcel number
 * there finds the parcel. Parcels are first loaded through ParcelsUpdater from the test server.
 * The home page is built from NavigationActivity, and the search tab's click is captured as an
 * intent that builds the search screen. After typing, the test moves the main looper's clock past
 * the pause. It then repeats settle until the item's name shows or ten seconds pass.
 */
package no.brarafen.sporing.controller.ui.brasaDex

import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.ComposeTree
import app.prefs.AuthTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.cache.CacheMode
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.navigation.BottomNavItem
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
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
import updater.ParcelsUpdater

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BrasaDexActivityTest {

    @After
    fun stopServer() = Server.stop()

    /**
     * Alternates 20 ms sleeps with main-looper drains fifty times, about one second, so background
     * threads can post results and the main thread can run them.
     */
    private fun settle() = repeat(50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomeSearchFindsATypedParcelNumber() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        // Blocks the test thread on Dispatchers.IO until the update returns, and fails on error
        // through getOrThrow.
        runBlocking(Dispatchers.IO) { ParcelsUpdater.update(context, CacheMode.FORCE_UPDATE, {}, {}).getOrThrow() }

        val home = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)
        ).setup().get()
        settle()
        ComposeTree.click(home, context.getString(R.string.startpage_tab_search))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BrasaDexActivity::class.java.name, intent?.component?.className)

        val search = Robolectric.buildActivity(BrasaDexActivity::class.java, intent).setup().get()
        settle()
        ComposeTree.type(search, context.getString(R.string.str_parcel_search_hint), "370798765432109876")
        // Typing searches after a short pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass costs about one second, so the loop makes roughly ten passes at most. It stops
        // as soon as the uppercase name is found. On timeout the assertion below still runs and
        // fails with the dump.
        while (ComposeTree.findOrNull(ComposeTree.of(search), "JOGGESKO") == null && System.currentTimeMillis() < deadline) settle()

        val texts = ComposeTree.texts(ComposeTree.of(search))
        // Compared ignoring case, so the result row's text can be JOGGESKO, Joggesko or any other
        // casing.
        assertTrue(ComposeTree.dump(search), texts.any { it.equals("Joggesko", ignoreCase = true) })
    }
}
