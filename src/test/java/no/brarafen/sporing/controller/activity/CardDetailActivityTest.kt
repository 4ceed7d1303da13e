/*
 * Deletes a saved payment card through the UI and confirms the deletion with the server. The test
 * signs in, goes online and opens the payment list. It clicks the Compose node tagged
 * FormOfPaymentView to start the card detail screen, then taps delete and the dialog's positive
 * button. After the detail screen finishes with RESULT_OK, the test asks the server directly for
 * the card list and expects card-0001 to be gone.
 */
package no.brarafen.sporing.controller.activity

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.Button
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.listFormOfPayment.PaymentListSettingsActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.serverToken
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class CardDetailActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun deletingTheSavedCardRemovesItOnTheServer() {
        freshViewModelFactory()
        // The base URL is kept in a local because the final check calls the server with a plain
        // OkHttpClient, outside the app's own clients.
        val base = Server.start()
        NetworkClients.baseUrl = base
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        goOnline(context)
        val list = Robolectric.buildActivity(PaymentListSettingsActivity::class.java, PaymentListSettingsActivity.newIntent(context))
            .setup().get()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(list), "FormOfPaymentView") != null }
        ComposeTree.click(list, "FormOfPaymentView")
        val details = Robolectric.buildActivity(CardDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        details.findViewById<Button>(R.id.delete_card_button).performClick()
        // getLatestDialog returns the most recently shown dialog, so the delete tap must already
        // have opened the confirmation when this cast runs.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { details.isFinishing }

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(details).resultCode)
        val cards = OkHttpClient().newCall(Request.Builder().url(base + "payments/nets/card").build()).execute().body!!.string()
        // The response body is passed as the assertion message, so a failure shows what the server
        // still lists.
        assertTrue(cards, !cards.contains("card-0001"))
    }
}
