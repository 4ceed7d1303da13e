package no.brarafen.sporing.controller.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NavigationActivityComposeTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theHomeIntentOpensTheHomeTabAndTheBarSwitchesToProfile() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = context.getString(R.string.profile_bottom_nav_item)
        assertTrue(ComposeTree.dump(activity), profile in ComposeTree.texts(ComposeTree.of(activity)))
        val homeTexts = ComposeTree.texts(ComposeTree.of(activity))

        ComposeTree.click(activity, profile)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ComposeTree.dump(activity), ComposeTree.texts(ComposeTree.of(activity)) != homeTexts)
    }
}
