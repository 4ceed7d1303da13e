/*
 * Tests NorgespakkeQRReceiptActivity for an order finished without a QR code. The test signs in
 * against the test server and fetches a parcel, the profile, the first saved payment card and the
 * send user. It builds a SendOrder priced 14900 and a finish response holding only the consignment
 * number, then opens the receipt with them. The receipt must show the SMS-confirmation text with
 * the sender's e-mail and the cannot-generate-QR text, and pressing done must start
 * PrireToActivity and set RESULT_OK.
 */
package no.brarafen.sporing.controller.ui.send.briviRio.briviRioQRReceipt

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.background.PaymentOptions
import app.background.ProfileService
import app.background.SendApi
import app.delivery.api.ParcelActions
import app.parcel.ui.PrireToData
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.model.send.SendOrder
import no.brarafen.sporing.controller.model.send.SendOrderFinishResponse
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NorgespakkeQRReceiptActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aReceiptWithoutQrCodeSaysSoAndDoneOpensTheSentParcel() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        // first takes the first parcel the server returns for this number.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370733333333333333") }.first()
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        // Only cards are kept from the payment methods; first fails the test if the server returns
        // none.
        val card = runBlocking { PaymentOptions.getPaymentMethods(FormOfPaymentQuery(), context) }.getOrThrow()
            .filterIsInstance<PaymentCard>().first()
        // The sender comes from the server, so its e-mail is the one the receipt text must
        // contain.
        val order = SendOrder(sender = runBlocking { SendApi.loadSendUser(context) }.getOrThrow(), price = 14900)
        // Only the consignment number is set and the other three fields are null, which gives the
        // no-QR receipt this test expects.
        val finished = SendOrderFinishResponse(parcel.consignmentNumber, null, null, null)

        val receipt = Robolectric.buildActivity(NorgespakkeQRReceiptActivity::class.java,
            NorgespakkeQRReceiptActivity.createIntent(context, order, finished, card,
                PrireToData(ParcelData(parcel, null), profile, null, null))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ComposeTree.texts(ComposeTree.of(receipt))
        // Both expected texts are built from the screen's string resources; an absent sender
        // e-mail is formatted as an empty string.
        assertTrue(ComposeTree.dump(receipt), texts.any { context.getString(R.string.text_sms_confirmation_qr_instead, order.sender.email ?: "") in it } && texts.any { context.getString(R.string.text_not_able_to_generate_qr_code) in it })

        ComposeTree.click(receipt, context.getString(no.brarafen.sporing.controller.R.string.actionDone))
        assertEquals(PrireToActivity::class.java.name, shadowOf(receipt).nextStartedActivity?.component?.className)
        // The result is set on the receipt itself, so whatever started it for a result receives
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(receipt).resultCode)
    }
}
