/*
 * Walks one return through the mailbox flow, from the info screen for a scanned parcel number to a
 * receipt that shows the pick-up time. Each step builds the next activity from the intent the
 * previous one started. That intent is read straight from the shadow, or through awaitStarted
 * where the start does not come on the click itself. waitFor holds a step until a text fed by the
 * server has rendered before the test clicks on. The server, its URL and the saved tokens are set
 * up before the first screen, and the server stops after the test.
 */
package no.brarafen.sporing.controller.ui.dorreLin.mailbox

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import no.brarafen.sporing.controller.App
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.ui.dorreLin.dorreLinInfo.DorreLinInfoActivity
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxCollectTime.ReturnMailboxCollectTimeActivity
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxReceipt.ReturnMailboxReceiptActivity
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxSummary.ReturnMailboxSummaryActivity
import no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxWhereToPickupActivty.ReturnMailboxAddressActivity
import no.brarafen.sporing.controller.ui.dorreLin.returnFrom.ReturnFromActivity
import org.junit.After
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
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReturnMailboxFlowTest {

    @After
    fun stopServer() = Server.stop()

    /** Runs the main looper until the text shows (ten seconds at most). */
    private fun waitFor(activity: Activity, text: String) {
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), text) != null }
        // The wait's outcome is not checked, so this find is what reports a text that never
        // showed.
        ComposeTree.find(ComposeTree.of(activity), text)
    }

    /** Runs the main looper until the activity starts another (ten seconds at most). */
    private fun awaitStarted(activity: Activity): Intent {
        // The value can still be null after the wait, so the !! turns a start that never came into
        // a failure here.
        val intent = waitForValue { shadowOf(activity).nextStartedActivity }
        return intent!!
    }

    /**
     * Idling the main looper after setup runs the work posted during creation, so the first tree
     * read sees the composed screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aScannedParcelIsReturnedFromTheMailboxThroughToTheReceipt() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())

        val info = open(DorreLinInfoActivity::class.java, DorreLinInfoActivity.createIntent(context, "370733333333333333"))
        waitFor(info, "370733333333333333")
        // The same continue label is clicked on the info, address and collect-time screens.
        val next = context.getString(R.string.button_continue)
        ComposeTree.click(info, next)

        // The info screen's start is read at once from its shadow, without polling.
        val returnFrom = open(ReturnFromActivity::class.java, shadowOf(info).nextStartedActivity)
        ComposeTree.click(returnFrom, context.getString(R.string.mailbox_title))

        val address = open(ReturnMailboxAddressActivity::class.java, shadowOf(returnFrom).nextStartedActivity)
        // The pick-up address is filled in from the profile and its phone number's address
        waitFor(address, "Markveien 12")
        ComposeTree.click(address, next)
        // Here the next start is polled with awaitStarted, as it does not come on the click
        // itself.
        val collect = open(ReturnMailboxCollectTimeActivity::class.java, awaitStarted(address))
        ComposeTree.click(collect, next)

        val summary = open(ReturnMailboxSummaryActivity::class.java, shadowOf(collect).nextStartedActivity)
        waitFor(summary, context.getString(R.string.return_mailbox_summary_string))
        // This confirms the summary's ornament text shows next to its button before the button is
        // clicked.
        ComposeTree.find(ComposeTree.of(summary), context.getString(R.string.return_mailbox_summary_ornament))
        ComposeTree.click(summary, context.getString(R.string.return_mailbox_summary_string))
        val receipt = open(ReturnMailboxReceiptActivity::class.java, awaitStarted(summary))
        // The expected text is the pick-up-time string formatted with 09:00; startsWith lets the
        // receipt line carry more text after it.
        val time = context.getString(R.string.return_mailbox_receipt_pickup_time, "09:00")
        assertTrue(ComposeTree.dump(receipt), ComposeTree.texts(ComposeTree.of(receipt)).any { it.startsWith(time) })
    }
}
