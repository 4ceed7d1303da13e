/*
 * Follows a card payment from QuabeRaSummaryActivity to PaymentCardWebViewActivity and back,
 * against the local Server. The test signs in and builds an order with a single weight price. It
 * opens the summary with that order, clicks the Compose confirm-purchase button, and builds the
 * terminal from the intent the summary started for result, checking its title, its WebView and its
 * terminal URL. It then hands RESULT_OK back without marking the transaction paid, and expects the
 * server's refusal to show up as a MessageDialog error.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.dialog.MessageDialog
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.send.QuabeRaOrder
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.model.send.StampPrice
import no.brarafen.sporing.controller.model.send.WeightPrice
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.send.quabeRa.quabeRaSummary.QuabeRaSummaryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import testing.waitFor
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentCardWebViewActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun payingByCardOpensTheCardTerminalAndAnUnpaidTransactionEndsInTheErrorDialog() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        goOnline(context)
        val weight = WeightPrice("0-20", 2300, "Inntil 20 g", false, null)
        val order = QuabeRaOrder(
            StampPrice("SMALL", listOf(weight), "Små brev"), weight, 2, 0, ParcelDeliveryType.STORE_PICKUP,
            SendUser(name = "Kari Nordmann", address = "Storgata 1", postalCode = "0555", city = "OSLO")
        )
        val summary = Robolectric.buildActivity(QuabeRaSummaryActivity::class.java, QuabeRaSummaryActivity.createIntent(context, order)).setup().get()
        val confirm = context.getString(R.string.payment_confirm_purchase)
        // The summary is Compose content that loads asynchronously, so the test waits until a node
        // with the confirm text exists before clicking it.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(summary), confirm) != null }

        ComposeTree.click(summary, confirm)
        var started = shadowOf(summary).nextStartedActivityForResult
        // nextStartedActivityForResult removes the intent it returns, so each poll stores its
        // result in started, and once one is caught it is not read again and lost.
        waitFor { started != null || shadowOf(summary).nextStartedActivityForResult.also { started = it } != null }
        // The Compose tree dump is the failure message, which shows what the summary displayed if
        // nothing was started.
        assertNotNull(ComposeTree.dump(summary), started)
        assertEquals(PaymentCardWebViewActivity::class.java.name, started.intent.component?.className)

        val terminal = Robolectric.buildActivity(PaymentCardWebViewActivity::class.java, started.intent).setup().get()
        // Idling the main looper lets the terminal's Compose content build before its tree is
        // dumped.
        shadowOf(Looper.getMainLooper()).idle()
        val dump = ComposeTree.dump(terminal)
        assertTrue(dump, context.getString(R.string.demo_login_title) in ComposeTree.texts(ComposeTree.of(terminal)))
        assertTrue(dump, "WebView" in dump)
        // The url extra has to start with the server's base URL plus payments/terminal/, so the
        // terminal loads a page from this server.
        assertTrue(started.intent.getStringExtra("url")!!, started.intent.getStringExtra("url")!!.startsWith(NetworkClients.baseUrl + "payments/terminal/"))

        // Back from the terminal with OK: the order is finished, which the server refuses while unpaid.
        shadowOf(summary).receiveResult(started.intent, Activity.RESULT_OK, null)
        var dialog: MessageDialog? = null
        // The dialog is looked up under its class name as the tag, and the wait lasts until it has
        // a view, which the text check below needs.
        waitFor { (summary.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.name) as? MessageDialog).also { dialog = it }?.view != null }
        val shown = ComposeTree.texts(ComposeTree.of(dialog!!.requireView()))
        assertTrue(shown.toString(), context.getString(R.string.error_title) in shown && "transaction not paid" in shown)
    }
}
