/*
 * Checks that renaming a payment card through its name dialog changes the custom name on the test
 * server. The card comes from the server's card list, and the activity opens for it. The test
 * clicks the dialog button, types the new name over Brukskonto and saves. It waits for the dialog
 * to close, then reads the card back from the server.
 */
package no.brarafen.sporing.controller.ui.fenlaVan

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import app.delivery.api.PaymentCardApi
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.R
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class FenlaVanActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun cardRenamedInItsDialogIsRenamedOnTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        // single fails the test unless the server lists exactly one card.
        val card = runBlocking { PaymentCardApi.getPaymentCards2(context) }.single()

        val activity = Robolectric.buildActivity(FenlaVanActivity::class.java, FenlaVanActivity.newIntent(context, card)).setup().get()
        // The custom name heading and the button that opens the name dialog read the same.
        val changeName = context.getString(R.string.fenla_van_string_4)
        var button: LayoutNode? = null
        // Only a node whose parent is clickable counts, which passes over the heading with the
        // same text; the first match is kept.
        ComposeTree.of(activity).walk { if (button == null && it.text == changeName && it.parent?.clickAction != null) button = it }
        ComposeTree.click(button!!)
        // The name field is found by its current text, Brukskonto, and the new name is typed into
        // it.
        ComposeTree.type(activity, "Brukskonto", "Reisekort")
        // The save label is uppercased so it matches the button text in the dialog.
        ComposeTree.click(activity, context.getString(R.string.custom_name_save).uppercase())
        // The new name showing and the save button gone mean the dialog has closed, so the server
        // is read only after the save.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "Reisekort") != null && ComposeTree.findOrNull(ComposeTree.of(activity), context.getString(R.string.custom_name_save).uppercase()) == null }

        val saved = runBlocking { PaymentCardApi.getPaymentCards2(context) }.single()
        assertEquals(ComposeTree.dump(activity), "Reisekort", saved.customName)
    }
}
