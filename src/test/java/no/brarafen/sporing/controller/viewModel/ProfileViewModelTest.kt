/*
 * Checks ProfileViewModel's secondary-number flow against the local server from Server.start().
 * The test signs in, asks the view model to verify the number, reads the SMS code the server holds
 * for it through Server.smsCode, and adds the number with that code. The profile that comes back
 * must list the new number as its only secondary number, while the main number stays +4791234567.
 * Each callback is waited for with await, which runs the main looper until the answer arrives.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.profile.Profile
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {

    @After
    fun stopServer() = Server.stop()


    @Test
    fun secondaryNumberVerifiedBySmsIsAddedToTheProfile() {
        // This must run before the view model is built. It clears the static view model factory,
        // the parcel update job and the parcel cache that an earlier test left.
        freshViewModelFactory()
        // The network clients are pointed at the server before any request is made, so that the
        // view model's calls reach the same server that issues the tokens.
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        // The saved tokens come from this server's own sign-in and token exchange, so its API
        // accepts them.
        AuthTokenPrefs.saveTokens(context, serverToken())
        val viewModel = ProfileViewModel(context)

        // Verification comes first and must answer true. A null data field fails the test through
        // !! rather than through the assertion.
        assertTrue(await<DataWrapper<Boolean>> { viewModel.verifySecondaryhoneNumber("+4741234567", it) }.data!!)
        val profile = await<DataWrapper<Profile>> {
            viewModel.addSecondaryPhoneNumber("+4741234567", Server.smsCode("+4741234567"), it)
        }.data!!

        assertEquals("+4791234567", profile.phone.phoneNumberE164)
        assertEquals(listOf("+4741234567"), profile.secondaryNumbers.map { it.phoneNumberE164 })
    }
}
