package no.brarafen.sporing.controller.ui.sellaTro

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.prefs.AuthTokenStore
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.network.AuthToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertFalse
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
class SellaTroActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theArchiveOpensFromTheHomeIntentAndShowsItsPage() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, AuthToken("access", "refresh", 3600))

        val intent = SellaTroActivity.createIntent(context, "home_page")
        val activity = Robolectric.buildActivity(SellaTroActivity::class.java, intent).setup().get()
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val dump = ComposeTree.dump(activity)
        assertFalse(dump, activity.isFinishing)
        assertTrue(dump, ComposeTree.texts(ComposeTree.of(activity)).isNotEmpty())
    }
}
