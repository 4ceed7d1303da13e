/*
 * Walks the send tab's letter and parcel flows screen by screen under Robolectric, giving each
 * activity the intent its predecessor started. The tests check prices, what the server stored and
 * how errors are handled. sendTabCard starts the Server and points NetworkClients at it, goes
 * online, saves a token and opens the send tab, in that order, before any screen is built.
 * nextStarted pops queued intents until one of the wanted class appears, letterSummary chains the
 * letter screens up to the summary, and payUnpaid comes back from payment without it being marked
 * paid. Several tests then call the server's finish endpoints over HTTP to check the order the
 * screens built.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.utils.PriceUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Server
import testing.freshViewModelFactory
import testing.goOnline
import testing.serverGet
import testing.serverToken
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViewsSendChainsTest {

    @After
    fun stopServer() = Server.stop()

    /** Idles until the activity has started the next screen of class [next] (passing by others, such as notices). */
    private fun nextStarted(activity: Activity, next: Class<*>): Intent {
        // Each poll pops the next queued intent and drops any of another class, so notices started
        // in between are passed over rather than blocking the wait.
        val intent = waitForValue { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == next.name } }
        // Gives a failure naming the expected class when no matching intent appeared.
        assertEquals(next.name, intent?.component?.className)
        return intent!!
    }

    /** Starts the Views home signed in and online against the stand-in server, and taps [card] on its send tab. */
    private fun sendTabCard(card: Int): NavigationActivity {
        freshViewModelFactory()
        // Server.start returns the base URL; it is set on NetworkClients before the activity is
        // built, so the screen's first requests already go to this server.
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        goOnline(context)
        // Saving a token issued by the server makes the app start signed in.
        AuthTokenPrefs.saveTokens(context, serverToken())
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_sende
        // Idling the main looper lets the tab switch take effect before the card is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The card may not exist yet, hence the safe call; the wait ends once it has a click
        // listener.
        waitFor { navigation.findViewById<View>(card)?.hasOnClickListeners() == true }
        navigation.findViewById<View>(card).performClick()
        return navigation
    }

    /** Pays from the summary and comes back from the payment page unpaid: the server refuses to finish, the screen says so and stays. */
    private fun payUnpaid(summary: androidx.fragment.app.FragmentActivity): String {
        waitFor { summary.findViewById<View>(R.id.pay_btn)?.hasOnClickListeners() == true }
        summary.findViewById<Button>(R.id.pay_btn).performClick()
        // Of the intents started for result, only the payment page carries a url extra.
        val payment = waitForValue { shadowOf(summary).nextStartedActivityForResult?.intent?.takeIf { it.hasExtra("url") } }!!
        // OK comes back without Server.markPaid, so finishing is refused and the summary must show
        // a dialog fragment while staying open.
        shadowOf(summary).receiveResult(payment, Activity.RESULT_OK, Intent())
        waitFor { summary.supportFragmentManager.fragments.any { it is DialogFragment } }
        assertTrue(summary.supportFragmentManager.fragments.any { it is DialogFragment })
        assertFalse(summary.isFinishing)
        // The transaction id is the url's last path segment: a url ending in "/abc" gives "abc".
        return payment.getStringExtra("url")!!.substringAfterLast('/')
    }

    /** From the send tab's letter card: [quantity] small letters, the sender from the profile and its phone number's address, to the summary. */
    private fun letterSummary(quantity: Int): QuabeRaSummaryActivity {
        val navigation = sendTabCard(R.id.letter_card)
        val measure = Robolectric.buildActivity(MeasureQuabeRaActivity::class.java, nextStarted(navigation, MeasureQuabeRaActivity::class.java)).setup().get()
        // Calls onSelected directly with the picker's key and the quantity as a string, instead of
        // driving the picker UI.
        measure.onSelected("amountPicker", quantity.toString())
        measure.findViewById<Button>(R.id.continue_button).performClick()

        val sendMethod = Robolectric.buildActivity(QuabeRaSendMethodActivity::class.java, nextStarted(measure, QuabeRaSendMethodActivity::class.java)).setup().get()
        // Waits for the mailbox text, which shows the send method screen has loaded its data.
        waitFor { sendMethod.findViewById<TextView>(R.id.put_in_mailbox_text).text.isNotEmpty() }
        sendMethod.findViewById<Button>(R.id.change_address_button).performClick()

        val sender = Robolectric.buildActivity(QuabeRaSendFromActivity::class.java, nextStarted(sendMethod, QuabeRaSendFromActivity::class.java)).setup().get()
        // Requires the exact street text from the seeded profile.
        assertEquals("Markveien 12", sender.findViewById<TextView>(R.id.sender_address).text.toString())
        sender.findViewById<Button>(R.id.continue_button).performClick()
        // The sender screen finishes itself; its result goes back to the send method screen with
        // the intent that screen started for result.
        waitFor { sender.isFinishing }
        shadowOf(sendMethod).receiveResult(shadowOf(sendMethod).nextStartedActivityForResult.intent,
            shadowOf(sender).resultCode, shadowOf(sender).resultIntent)
        // The total appears only once the send method screen has handled the sender's result.
        waitFor { sendMethod.findViewById<TextView>(R.id.total_price_value).text.isNotEmpty() }
        sendMethod.findViewById<Button>(R.id.proceed_button).performClick()

        return Robolectric.buildActivity(QuabeRaSummaryActivity::class.java, nextStarted(sendMethod, QuabeRaSummaryActivity::class.java)).setup().get()
    }

    @Test
    fun aLetterGoesFromTheSendTabThroughSendMethodAndSenderToAnUnpaidPayment() {
        val summary = letterSummary(3)
        // Its return value serves as the base URL for the direct HTTP call below.
        val base = Server.start()

        // Three stamps of 23 kr (each shown in kroner) and the pick-up from the sender's mailbox.
        assertTrue(summary.findViewById<TextView>(R.id.price_name).text.endsWith("(3 x ${PriceUtils.getPriceInCentFormatted(2300)})"))
        // Total: 3 × 2300 + 4900 = 11800 cents, formatted the same way.
        assertEquals(PriceUtils.getPriceInCentFormatted(3 * 2300 + 4900), summary.findViewById<TextView>(R.id.total_price_value).text.toString())
        val transactionId = payUnpaid(summary)

        // The server kept the order as the screens built it (it refuses a total other than its own): once paid, three codes.
        Server.markPaid(transactionId)
        // Posts the transaction id as JSON straight to the finish endpoint, bypassing the screens.
        val body = """{"transactionId":"$transactionId"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(base + "mobile-order/digital-stamp/finish-order").post(body).build())
            .execute().body!!.string()
        val receipt = JsonParser.parseString(answer).asJsonObject
        // One code per letter: a quantity of 3 gives three codes.
        assertEquals(3, receipt.getAsJsonArray("codes").size())
    }

    @Test
    fun aLetterPaidWithANewCardKeepsThatCardWhenTheReceiptAsksToSaveIt() {
        val summary = letterSummary(1)
        // The saved card is chosen; its change button is labelled.
        assertTrue(summary.findViewById<Button>(R.id.change_form_of_payment).text.isNotBlank())
        summary.findViewById<Button>(R.id.change_form_of_payment).performClick()
        val sheet = waitForValue { summary.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }!!
        // The last child of the payment list is taken as the new-card entry.
        val newCard = sheet.findViewById<LinearLayout>(R.id.form_of_payment_list).let { it.getChildAt(it.childCount - 1) }
        newCard.performClick()
        summary.findViewById<Button>(R.id.pay_btn).performClick()
        val payment = waitForValue { shadowOf(summary).nextStartedActivityForResult?.intent?.takeIf { it.hasExtra("url") } }!!
        // Marked paid before the OK result, so finishing succeeds this time and the receipt screen
        // is started.
        Server.markPaid(payment.getStringExtra("url")!!.substringAfterLast('/'))
        shadowOf(summary).receiveResult(payment, Activity.RESULT_OK, Intent())

        val receipt = Robolectric.buildActivity(QuabeRaReceiptActivity::class.java, nextStarted(summary, QuabeRaReceiptActivity::class.java)).setup().get()
        receipt.findViewById<Button>(R.id.close_digital_stamp_button).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { receipt.isFinishing }
        // Two cards afterwards: the one saved before plus the new one.
        assertEquals(2, serverGet("payments/nets/card").asJsonObject.getAsJsonArray("paymentCards").size())
    }

    @Test
    fun aSenderPostalCodeWithALetterIsReportedAsInvalidAndTheSenderScreenStays() {
        val navigation = sendTabCard(R.id.letter_card)
        val measure = Robolectric.buildActivity(MeasureQuabeRaActivity::class.java, nextStarted(navigation, MeasureQuabeRaActivity::class.java)).setup().get()
        measure.onSelected("amountPicker", "1")
        measure.findViewById<Button>(R.id.continue_button).performClick()
        val sendMethod = Robolectric.buildActivity(QuabeRaSendMethodActivity::class.java, nextStarted(measure, QuabeRaSendMethodActivity::class.java)).setup().get()
        waitFor { sendMethod.findViewById<TextView>(R.id.put_in_mailbox_text).text.isNotEmpty() }
        sendMethod.findViewById<Button>(R.id.change_address_button).performClick()
        val sender = Robolectric.buildActivity(QuabeRaSendFromActivity::class.java, nextStarted(sendMethod, QuabeRaSendFromActivity::class.java)).setup().get()

        // "50a3": the lookup finds no place and empties the city, which the user then types in.
        val city = sender.findViewById<TextView>(R.id.sender_postname)
        // Setting the text triggers the postal code lookup, whose outcome the next wait observes.
        sender.findViewById<TextView>(R.id.sender_postalcode).text = "50a3"
        waitFor { city.text.isEmpty() }
        city.text = "BERGEN"
        sender.findViewById<Button>(R.id.continue_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The code is rejected even though a city was typed in by hand.
        assertEquals(sender.getString(R.string.invalid_postal_code), ShadowToast.getTextOfLatestToast())
        // The sender screen stays open after the rejection.
        assertFalse(sender.isFinishing)
    }

    @Test
    fun aLargeLetterOver350GramsShowsTheNorgespakkeWarningAndContinuesIntoTheParcelFlow() {
        val navigation = sendTabCard(R.id.letter_card)
        val measure = Robolectric.buildActivity(MeasureQuabeRaActivity::class.java, nextStarted(navigation, MeasureQuabeRaActivity::class.java)).setup().get()
        val warning = measure.findViewById<View>(R.id.norgespakke_small_message_layout)
        // The warning starts hidden.
        assertEquals(View.GONE, warning.visibility)
        (measure.findViewById<RadioGroup>(R.id.radio_group).getChildAt(1) as RadioButton).isChecked = true
        // Picks the range above 350 grams through the picker callback.
        measure.onSelected("weightPicker", "351-2000")
        // The warning appears only once both the size option and the heavy weight are set.
        assertEquals(View.VISIBLE, warning.visibility)
        measure.findViewById<Button>(R.id.continue_button).performClick()
        // Continuing must lead into the parcel flow's screen rather than the letter send method;
        // nextStarted fails otherwise.
        nextStarted(measure, ZenreVioActivity::class.java)
    }

    @Test
    fun aSmallParcelGoesFromTheSendTabThroughPickupAndReceiverToItsSummaryAndAnUnpaidPayment() {
        val navigation = sendTabCard(R.id.parcel_card)
        val base = Server.start()
        val context = RuntimeEnvironment.getApplication()

        // Up to 5 kg, small (picked up from the mailbox); the sender comes from the profile's phone number.
        val brivi = Robolectric.buildActivity(BriviRioActivity::class.java, nextStarted(navigation, BriviRioActivity::class.java)).setup().get()
        // Picks the first entry of the price list.
        brivi.findViewById<LinearLayout>(R.id.price_list).getChildAt(0).performClick()
        val zenre = Robolectric.buildActivity(ZenreVioActivity::class.java, nextStarted(brivi, ZenreVioActivity::class.java)).setup().get()
        zenre.findViewById<Button>(R.id.continue_button).performClick()

        val sendMethod = Robolectric.buildActivity(NorgespakkeSendMethodActivity::class.java,
            nextStarted(zenre, NorgespakkeSendMethodActivity::class.java)).setup().get()
        waitFor { sendMethod.findViewById<TextView>(R.id.put_in_mailbox_text).text.isNotEmpty() }
        sendMethod.findViewById<View>(R.id.bigger_volum_rb).performClick()
        sendMethod.findViewById<Button>(R.id.proceed_button).performClick()

        val receiver = Robolectric.buildActivity(NorgespakkeReceiverActivity::class.java,
            nextStarted(sendMethod, NorgespakkeReceiverActivity::class.java)).setup().get()
        receiver.findViewById<TextView>(R.id.receiver_phone_number).text = "98765432"
        // The phone search fills in the receiver's address; the wait ends once its city reads
        // BERGEN.
        receiver.findViewById<Button>(R.id.search_phone_number_button).performClick()
        waitFor { receiver.findViewById<TextView>(R.id.receiver_postalname).text.toString() == "BERGEN" }
        receiver.findViewById<Button>(R.id.continue_button).performClick()

        // Oslo to Bergen, small, picked up: 149 - 40 + 30 + 69 kr.
        val summary = Robolectric.buildActivity(SenderSummarizedActivity::class.java,
            nextStarted(receiver, SenderSummarizedActivity::class.java)).setup().get()
        // The total view may be missing or empty until the prices have loaded.
        waitFor { summary.findViewById<TextView>(R.id.sende_total_value)?.text?.isNotEmpty() == true }
        // In cents: 14900 − 4000 + 3000 + 6900 = 20800, shown through the kr string.
        assertEquals(context.getString(R.string.kr, PriceUtils.getPriceInCentFormatted(14900 - 4000 + 3000 + 6900)), summary.findViewById<TextView>(R.id.sende_total_value).text.toString())
        val transactionId = payUnpaid(summary)

        // The server keeps the order as the screens built it: once paid, it books the parcel to Ola in Bergen.
        Server.markPaid(transactionId)
        val http = OkHttpClient()
        val body = """{"transactionId":"$transactionId"}""".toRequestBody("application/json".toMediaType())
        // Finishing returns the shipment number, which the search endpoint then looks up.
        val finish = http.newCall(Request.Builder().url(base + "mobile-order/send-package/finish-order").post(body).build()).execute().body!!.string()
        val consignment = JsonParser.parseString(finish).asJsonObject.get("shipmentNumber").asString
        val found = http.newCall(Request.Builder().url(base + "parcel-api/v1/parcel/search/" + consignment).build()).execute().body!!.string()
        // The booked parcel must carry the receiver's name, the text 5003 and the small-parcel
        // product.
        assertTrue(found, found.contains("Ola Nordmann") && found.contains("5003") && found.contains("NORWAY_PARCEL_SMALL"))
    }

    @Test
    fun cashOnDeliveryWhereTheRecipientAlsoPaysTheFreightShowsTheAmountPlusTheFreight() {
        val navigation = sendTabCard(R.id.parcel_card)
        val brivi = Robolectric.buildActivity(BriviRioActivity::class.java, nextStarted(navigation, BriviRioActivity::class.java)).setup().get()
        brivi.findViewById<LinearLayout>(R.id.price_list).getChildAt(0).performClick()
        val zenre = Robolectric.buildActivity(ZenreVioActivity::class.java, nextStarted(brivi, ZenreVioActivity::class.java)).setup().get()

        // Normal size (cash on delivery offered), 500 kr to collect, and the recipient pays the freight too.
        zenre.findViewById<RadioGroup>(R.id.radio_group).getChildAt(1).performClick()
        zenre.findViewById<CheckBox>(R.id.recipient_pay_for_package_checkbox).performClick()
        zenre.findViewById<TextView>(R.id.recipient_pay_for_package_value).text = "500"
        zenre.findViewById<CheckBox>(R.id.receiver_pay_freight).performClick()
        // A lambda, so the expected text is rebuilt on every poll. It adds 500 kr, as 50000 cents,
        // to the price of the SendeOrder in the screen's intent: a price of 10000 cents gives
        // 60000.
        val expected = { zenre.getString(R.string.amount_transfer_info,
            PriceUtils.getPriceInCentFormatted(zenre.intent.getParcelableExtra<SendeOrder>(SendeOrder.TAG)!!.price + 500 * 100)) }
        // Polls until the recalculated text matches.
        waitFor { zenre.findViewById<TextView>(R.id.money_transfered_to_account).text.toString() == expected() }
        assertEquals(expected(), zenre.findViewById<TextView>(R.id.money_transfered_to_account).text.toString())
    }
}
