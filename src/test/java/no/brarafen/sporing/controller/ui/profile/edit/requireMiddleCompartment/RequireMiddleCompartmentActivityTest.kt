/*
 * Tests that switching the setting in RequireMiddleCompartmentActivity and saving opens
 * RequireMiddleCompartmentReceiptActivity with the profile the server sent back. The test signs in
 * against the test server and waits for the save button as a sign that the profile has loaded. It
 * then finds the Switch node by walking the tree, clicks it and save, and reads the Profile
 * parcelled into the receipt intent.
 */
package no.brarafen.sporing.controller.ui.profile.edit.requireMiddleCompartment

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.profile.Profile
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
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class RequireMiddleCompartmentActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun savingTheSwitchedSettingOpensTheReceiptWithTheServersProfile() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        AuthTokenPrefs.saveTokens(RuntimeEnvironment.getApplication(), serverToken())
        val intent = RequireMiddleCompartmentActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(RequireMiddleCompartmentActivity::class.java, intent).setup().get()

        // The seed profile does not require the middle compartment: the switch starts off.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), activity.getString(R.string.save)) != null }
        var switch: LayoutNode? = null
        // walk visits every node; if more than one Switch were composed, the last one visited
        // would be kept.
        ComposeTree.of(activity).walk { if (it.kind == "Switch") switch = it }
        // !! fails the test if no Switch was composed.
        ComposeTree.click(switch!!)
        ComposeTree.click(activity, activity.getString(R.string.save))
        // The receipt is started only after saving completes, so the test polls until an intent is
        // queued.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val receipt = shadowOf(activity).nextStartedActivity
        assertEquals(RequireMiddleCompartmentReceiptActivity::class.java.name, receipt?.component?.className)
        // The typed overload of getParcelableExtra is deprecated. A true flag shows the switched
        // value was saved, since the seed profile starts with it off.
        @Suppress("DEPRECATION")
        assertTrue(receipt.getParcelableExtra<Profile>(Profile.TAG)!!.requireMiddleCompartmentParcelBox)
    }
}
