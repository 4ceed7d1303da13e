/*
 * Builds the profile e-mail activity from its own intent against the local Server and checks that
 * both of the seeded addresses appear on screen. The setup steps run before the activity is built,
 * because it reads the base URL and the saved tokens once it starts.
 */
package no.brarafen.sporing.controller.ui.profile.email

import androidx.compose.ui.test.ComposeTree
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
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ProfileEmailsActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun opensFromTheProfilePageIntentAndListsTheServersAddresses() {
        // Clears the static view model factory and the parcel caches, so that no earlier test's
        // application carries over.
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        // The tokens come from the server's own sign-in flow, so the profile request made on
        // resume is accepted.
        AuthTokenPrefs.saveTokens(RuntimeEnvironment.getApplication(), serverToken())
        val intent = ProfileEmailsActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ProfileEmailsActivity::class.java, intent).setup().get()

        // The profile is loaded on resume; the seed's secondary address is unverified.
        waitFor { ComposeTree.texts(ComposeTree.of(activity)).any { "kari.jobb@example.org" in it } }
        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // The failure message is a dump of the Compose tree, which shows what was actually
        // rendered.
        assertTrue(ComposeTree.dump(activity), texts.any { "kari@example.org" in it } && texts.any { "kari.jobb@example.org" in it })
    }
}
