/*
 * Drives the whole parcel-sending flow against the local test server, with each screen built as a
 * Robolectric activity. orderAndPay loads the send data and user from the server and builds an
 * order from them. It then walks the sender, receiver and summary screens, checking prices and
 * names on each, simulates a payment and returns the intent the summary opens. The two tests
 * follow that intent by size group: a normal parcel reaches the QR receipt, and a small one
 * reaches the parcel page, whose label option must yield a PDF. Every screen is built from the
 * intent the one before it started, so the steps only work in this order.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioSender

import android.app.Activity
import android.content.Intent
import java.net.URL
import androidx.compose.ui.test.ComposeTree
import app.background.SendApi
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendSize
import no.brarafen.sporing.controller.model.send.SizeGroup
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioQRReceipt.NorgespakkeQRReceiptActivity
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioReceiver.NorgespakkeReceiverActivity
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioSummary.NorgespakkeSummaryActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
class NorgespakkeSenderActivityTest {

    /**
     * Runs after every test, including failed ones, so the server started in orderAndPay is never
     * left running into the next test.
     */
    @After
    fun stopServer() = Server.stop()

    /** Idles the main looper until the activity has started another one (or 10 s pass). */
    private fun nextStarted(activity: Activity): Intent? {
        // Robolectric's nextStartedActivity removes the intent it returns, so each call consumes
        // one start; a second call for the same start yields the next intent or null.
        val intent = waitForValue { shadowOf(activity).nextStartedActivity }
        return intent
    }

    /** Idles the main looper until the screen shows the text (or 10 s pass). */
    private fun waitFor(activity: Activity, text: String) {
        // The tree is read again on each poll, because the screen's content changes as data
        // arrives from the server.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), text) != null }
    }

    @Test
    fun aNormalParcelsOrderGoesFromSenderThroughReceiverAndPaidSummaryToTheQrReceipt() {
        // A normal parcel is handed in with a QR code: the finished order has no label code.
        val next = orderAndPay(SizeGroup.NORMAL, "149", "179")
        // Comparing class names turns a missing intent or component into a plain assertion failure
        // rather than an exception.
        assertEquals(NorgespakkeQRReceiptActivity::class.java.name, next?.component?.className)
        // The receipt shows the sent parcel's QR code from the server.
        val receipt = Robolectric.buildActivity(NorgespakkeQRReceiptActivity::class.java, next).setup().get()
        waitFor(receipt, receipt.getString(R.string.actionDone))
        val shown = ComposeTree.texts(ComposeTree.of(receipt))
        // Passes only if the Done label is shown and no text contains the could-not-generate-QR
        // message; the tree dump becomes the failure message.
        assertTrue(ComposeTree.dump(receipt), receipt.getString(R.string.actionDone) in shown && shown.none { receipt.getString(R.string.text_not_able_to_generate_qr_code) in it })
    }

    @Test
    fun aSmallParcelsPaidOrderGetsALabelAndOpensItsParcel() {
        // The small size group is priced at 109 on the sender screen and 139 once the receiver is
        // known.
        val next = orderAndPay(SizeGroup.SMALL, "109", "139")
        assertEquals(PrireToActivity::class.java.name, next?.component?.className)
        // The parcel's print-label option opens its label: a PDF the server draws for the parcel and its receiver.
        val page = Robolectric.buildActivity(PrireToActivity::class.java, next).setup().get()
        val print = page.getString(R.string.parcel_actions_print_label_title)
        waitFor(page, print)
        ComposeTree.click(page, print)
        // Started intents that are not choosers are consumed and dropped by takeIf, so polling
        // goes on until the share chooser appears.
        val chooser = waitForValue { shadowOf(page).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }!!
        val label = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The PDF is fetched from the URL in the wrapped intent's data. Decoding it as ISO-8859-1
        // maps every byte to one character, so the %PDF header and the receiver's name can be
        // searched as text.
        val pdf = URL(label.dataString).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf, label.type == "application/pdf" && pdf.startsWith("%PDF") && "Ola Nordmann" in pdf)
    }

    /** Fills in an order of this size from sender to summary (checking its prices), pays it and returns what the summary opens. */
    private fun orderAndPay(size: SizeGroup, senderPrice: String, receiverPrice: String): Intent? {
        // Called before any activity is built, so the screens get their view models from a new
        // factory.
        freshViewModelFactory()
        // The app's network clients are pointed at the test server before any request is made.
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        // Takes the first weight-price range from the server's send data. The dimension for the
        // requested size group comes from that range, and first throws if the range has no
        // dimension of that group.
        val range = runBlocking { SendApi.loadSendData(context) }.getOrThrow().sendPriceInfo.sendWeightPrices.first()
        val user = runBlocking { SendApi.loadSendUser(context) }.getOrThrow()
        val dimension = range.dimensions.first { it.sizeGroup == size }
        val order = SendOrder(sender = user, sendWeightPrice = range, sendDimension = dimension, size = SendSize(size))

        val sender = Robolectric.buildActivity(NorgespakkeSenderActivity::class.java,
            NorgespakkeSenderActivity.createIntent(context, order)).setup().get()
        // Waits for price text such as "149 kroner", which only appears once the screen has its
        // price.
        waitFor(sender, "$senderPrice kroner")
        // "OSLO" is the city of the sender that was loaded from the server.
        assertTrue(ComposeTree.dump(sender), ComposeTree.texts(ComposeTree.of(sender)).contains("OSLO"))
        ComposeTree.click(sender, context.getString(R.string.button_continue))
        val toReceiver = nextStarted(sender)
        assertEquals(NorgespakkeReceiverActivity::class.java.name, toReceiver?.component?.className)

        // The receiver is looked up from the typed number; Bergen lies in another region than Oslo.
        val receiver = Robolectric.buildActivity(NorgespakkeReceiverActivity::class.java, toReceiver).setup().get()
        // Typing the number starts the receiver lookup; the receiver's name and the higher price
        // are then waited for.
        ComposeTree.type(receiver, context.getString(R.string.phone_number), "98765432")
        waitFor(receiver, "$receiverPrice kroner")
        assertTrue(ComposeTree.dump(receiver), ComposeTree.findOrNull(ComposeTree.of(receiver), "Ola Nordmann") != null)
        ComposeTree.click(receiver, context.getString(R.string.button_continue))
        val toSummary = nextStarted(receiver)
        assertEquals(NorgespakkeSummaryActivity::class.java.name, toSummary?.component?.className)

        val summary = Robolectric.buildActivity(NorgespakkeSummaryActivity::class.java, toSummary).setup().get()
        waitFor(summary, context.getString(R.string.payment_confirm_purchase))
        assertTrue(ComposeTree.dump(summary), ComposeTree.texts(ComposeTree.of(summary)).any { "Ola Nordmann" in it })
        ComposeTree.click(summary, context.getString(R.string.payment_confirm_purchase))
        // The payment screen's intent carries an "url" extra; its last path segment identifies the
        // payment on the server.
        val payment = nextStarted(summary)!!
        // The server is marked paid before the OK result is delivered, so whatever the summary
        // does on that result finds the payment completed.
        Server.markPaid(payment.getStringExtra("url")!!.substringAfterLast('/'))
        shadowOf(summary).receiveResult(payment, Activity.RESULT_OK, Intent())
        // This is the screen the summary starts after the payment result; the caller checks which
        // one it is.
        val next = nextStarted(summary)
        // The summary must also finish itself, so back navigation cannot return to an order that
        // has already been paid.
        assertTrue(summary.isFinishing)
        return next
    }
}
