/*
 * Checks that ProfilePhonesActivity lists both the seed profile's number and the number of another
 * user that lists it as a secondary.
 */
package no.brarafen.sporing.controller.ui.profile.phone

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
class ProfilePhonesActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun listsTheServersPhoneNumbers() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        AuthTokenPrefs.saveTokens(RuntimeEnvironment.getApplication(), serverToken())
        val intent = ProfilePhonesActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ProfilePhonesActivity::class.java, intent).setup().get()

        // The seed's primary number and the other user's number that has it as a secondary.
        fun digits() = ComposeTree.texts(ComposeTree.of(activity)).map { it.filter(Char::isDigit) }
        waitFor { "99887766" in digits() }
        // The tree dump is the failure message, so a missing number shows what the screen did
        // list.
        assertTrue(ComposeTree.dump(activity), "91234567" in digits() && "99887766" in digits())
    }
}
