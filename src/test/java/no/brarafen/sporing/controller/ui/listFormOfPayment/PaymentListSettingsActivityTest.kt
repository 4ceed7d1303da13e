/*
 * Signs in with a token the local test server issues and opens the payment-method list. Tapping
 * the saved card row must start CardDetailActivity, whose card number field then shows the masked
 * number the server holds. NetworkClients.baseUrl must point at the started server before the
 * activity is built.
 */
package no.brarafen.sporing.controller.ui.listFormOfPayment

import android.widget.TextView
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.CardDetailActivity
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory
import testing.waitFor
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
class PaymentListSettingsActivityTest {

    /**
     * Stops the test server after each case.
     */
    @After
    fun stopServer() = Server.stop()

    @Test
    fun theServersSavedCardOpensItsDetails() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        goOnline(context)
        val activity = Robolectric.buildActivity(
            PaymentListSettingsActivity::class.java, PaymentListSettingsActivity.newIntent(context)
        ).setup().get()

        // The list is fetched on resume; each saved card is a payment row.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "FormOfPaymentView") != null }
        ComposeTree.click(activity, "FormOfPaymentView")
        // nextStartedActivity yields the intent the row click passed to startActivity. It is null
        // if nothing started, and the assertion then reports a dump of the tree.
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(ComposeTree.dump(activity), next)
        assertEquals(CardDetailActivity::class.java.name, next.component?.className)

        // The recorded intent is replayed into a real CardDetailActivity, so the details screen
        // reads exactly the extras the list sent.
        val details = Robolectric.buildActivity(CardDetailActivity::class.java, next).setup().get()
        assertEquals("492500******0004", details.findViewById<TextView>(R.id.card_number_edittext).text.toString())
    }
}
