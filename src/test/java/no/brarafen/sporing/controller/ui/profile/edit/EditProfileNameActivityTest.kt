/*
 * Tests that a first name typed into EditProfileNameActivity and saved reaches the server. The
 * screen loads the profile from the test server, and the test waits for "Kari" to show, replaces
 * it with "Ingrid", presses save and waits for the screen to finish. It then fetches the profile
 * again and checks that the first name changed and the last name stayed "Nordmann".
 */
package no.brarafen.sporing.controller.ui.profile.edit

import androidx.compose.ui.test.ComposeTree
import app.background.ProfileService
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.cache.CacheMode
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class EditProfileNameActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun nameTypedAndSavedReachesTheProfile() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())

        val activity = Robolectric.buildActivity(EditProfileNameActivity::class.java, EditProfileNameActivity.createIntent(context)).setup().get()
        // Waits for the loaded first name, because typing before it shows would target a field
        // that is not yet composed.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "Kari") != null }

        // Finds the field by its current text "Kari" and types "Ingrid" into it.
        ComposeTree.type(activity, "Kari", "Ingrid")
        ComposeTree.click(activity, activity.getString(R.string.save))
        waitFor { activity.isFinishing }

        assertTrue(ComposeTree.dump(activity), activity.isFinishing)
        // FORCE_UPDATE asks for the profile anew, so the check reads what the server now holds.
        val profile = runBlocking { ProfileService.getProfile(context, CacheMode.FORCE_UPDATE) }.getOrThrow()
        assertEquals("Ingrid", profile.firstName)
        // The last name must stay unchanged by the first-name edit.
        assertEquals("Nordmann", profile.lastName)
    }
}
