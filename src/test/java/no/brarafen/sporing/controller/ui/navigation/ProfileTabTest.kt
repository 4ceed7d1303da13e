package no.brarafen.sporing.controller.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.prefs.PushPreferences
import no.brarafen.sporing.controller.App
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.profile.edit.EditProfileNameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileTabTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theProfileTabShowsTheServersProfileAndItsNameRowOpensTheNameEditor() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        PushPreferences.instance.setPushInfoShown(context)
        goOnline(context)
        val activity = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.PROFILE)
        ).setup().get()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "kari@example.org") != null }
        assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), "kari@example.org"))

        ComposeTree.click(activity, "Kari Nordmann")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(EditProfileNameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
