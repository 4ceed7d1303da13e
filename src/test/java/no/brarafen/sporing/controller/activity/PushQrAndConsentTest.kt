/*
 * Robolectric tests that reach three features through the app's own screens, signed in and online
 * against the local Server: turning push on in the profile tab, paying for a normal parcel from
 * the send tab until the receipt shows a QR code, and giving delivery consent from
 * PrireToActivity. next waits until one activity has started a named screen, then builds that
 * screen from the intent. This lets the send test walk from BriviRioActivity through the ZenreVio,
 * sender and receiver screens to the summary and the receipt. viewsHome opens NavigationActivity
 * on a chosen bottom tab.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.test.ComposeTree
import app.background.ProfileService
import app.background.PushManager
import app.delivery.api.ParcelActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.preference.NotificationsPrefs
import no.brarafen.sporing.controller.ui.daltaVan.MbhDaltaVanActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToActivity
import no.brarafen.sporing.controller.view.SettingsListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.serverGet
import testing.serverParcel
import testing.signedInOnline
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushQrAndConsentTest {

    @After
    fun stopServer() = Server.stop()

    /** Idles until [activity] has started [next], and builds it from that intent. */
    private fun <T : Activity> next(activity: Activity, next: Class<T>): T {
        // nextStartedActivity removes each intent it returns, so an intent for any other class is
        // dropped while polling and only a match for next is kept.
        val intent = waitForValue { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == next.name } }
        // If the wait ends without a match, intent is null and this assertion fails with the
        // expected class name instead of failing inside buildActivity.
        assertEquals(next.name, intent?.component?.className)
        return Robolectric.buildActivity(next, intent).setup().get()
    }

    private fun viewsHome(tab: Int): NavigationActivity {
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
        // Selecting a tab only queues the fragment switch; idling the main looper carries it out
        // before the caller looks up views.
        shadowOf(Looper.getMainLooper()).idle()
        return navigation
    }

    @Test
    fun turningPushOnInTheViewsProfileTabRegistersTheDevicesToken() {
        val context = signedInOnline()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "4f2a9c")
        val navigation = viewsHome(R.id.nav_profile)
        // The token is fetched directly and then polled from NotificationsPrefs; ifEmpty turns an
        // empty stored token into null, so the wait goes on until a real token is saved.
        runBlocking { PushManager.PushRegistrar.fetchFcmToken(context) }
        val token = waitForValue { NotificationsPrefs.getFirebaseToken(context).ifEmpty { null } }!!
        val push = navigation.findViewById<SettingsListItem>(R.id.notification_settings_btn)

        (push.getChildAt(1) as SwitchCompat).performClick()
        // Registration is asynchronous, so the test polls the profile until pushIds contains the
        // exact token.
        waitFor { serverGet("api/profile").asJsonObject["pushIds"]?.asJsonArray?.contains(JsonPrimitive(token)) == true }

        assertTrue(serverGet("api/profile").toString(), serverGet("api/profile").asJsonObject["pushIds"].asJsonArray.contains(JsonPrimitive(token)))
        assertTrue(push.isChecked)
    }

    @Test
    fun aPaidNormalParcelFromTheViewsSendTabShowsItsQrCodeOnTheReceipt() {
        signedInOnline()
        val navigation = viewsHome(R.id.nav_sende)
        // A click listener on the parcel card shows that the send tab has bound it; clicking it
        // before that would do nothing.
        waitFor { navigation.findViewById<View>(R.id.parcel_card)?.hasOnClickListeners() == true }
        navigation.findViewById<View>(R.id.parcel_card).performClick()
        // Up to 5 kg, normal size (handed in with a QR code), from the profile's sender to Ola in Bergen.
        val brivi = next(navigation, BriviRioActivity::class.java)
        // The first entry in the price list is the up-to-5-kg price that the comment above
        // describes.
        brivi.findViewById<LinearLayout>(R.id.price_list).getChildAt(0).performClick()
        val zenre = next(brivi, ZenreVioActivity::class.java)
        // Radio child 1 picks the normal size, which is the one handed in with a QR code.
        zenre.findViewById<RadioGroup>(R.id.radio_group).getChildAt(1).performClick()
        zenre.findViewById<Button>(R.id.continue_button).performClick()
        val sender = next(zenre, NorgespakkeSenderActivity::class.java)
        sender.findViewById<Button>(R.id.continue_button).performClick()
        val receiver = next(sender, NorgespakkeReceiverActivity::class.java)
        receiver.findViewById<TextView>(R.id.receiver_phone_number).text = "98765432"
        receiver.findViewById<Button>(R.id.search_phone_number_button).performClick()
        // The phone number lookup fills in the receiver's postal name, so BERGEN appearing shows
        // that the receiver was found before continuing.
        waitFor { receiver.findViewById<TextView>(R.id.receiver_postalname).text.toString() == "BERGEN" }
        receiver.findViewById<Button>(R.id.continue_button).performClick()
        val summary = next(receiver, SenderSummarizedActivity::class.java)
        waitFor { summary.findViewById<View>(R.id.pay_btn)?.hasOnClickListeners() == true }
        summary.findViewById<Button>(R.id.pay_btn).performClick()
        // The payment screen is recognised by its url extra, which the test needs for the
        // transaction id.
        val payment = waitForValue { shadowOf(summary).nextStartedActivityForResult?.intent?.takeIf { it.hasExtra("url") } }!!
        // The last path segment of the terminal URL is the transaction id; marking it paid before
        // returning RESULT_OK lets the order finish, unlike in the card payment test where it
        // stays unpaid.
        Server.markPaid(payment.getStringExtra("url")!!.substringAfterLast('/'))
        shadowOf(summary).receiveResult(payment, Activity.RESULT_OK, Intent())

        val receipt = next(summary, NorgespakkeQRReceiptActivity::class.java)
        val image = receipt.findViewById<ImageView>(R.id.qr_code_receipt_image)
        waitFor { image.drawable is BitmapDrawable }

        // A QR bitmap 1000 pixels wide shows that the receipt drew the generated code rather than
        // a placeholder.
        assertEquals(1000, (image.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun allowingDeliveryOutsideTheDoorFromTheParcelPageStoresTheConsent() {
        val context = signedInOnline()
        // single fails the test unless the lookup for this number returns exactly one parcel.
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370777777777777777") }.single()
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        val page = Robolectric.buildActivity(PrireToActivity::class.java,
            PrireToActivity.createIntent(context, ParcelData(parcel, null), profile, "add_parcel")).setup().get()
        // Idling lets the Compose page build, so the text click below can find its node.
        shadowOf(Looper.getMainLooper()).idle()

        ComposeTree.click(page, context.getString(R.string.deliver_shipment_outside_door_title))
        val consent = next(page, MbhDaltaVanActivity::class.java)
        ComposeTree.type(consent, context.getString(R.string.mbh_dalta_van_label), "Behind the shed")
        ComposeTree.click(consent, context.getString(R.string.mbh_dalta_van_string_4))
        // The consent screen finishes once it has stored the consent, so the server is read only
        // after that.
        waitFor { consent.isFinishing }

        assertTrue(serverParcel("370777777777777777").getAsJsonObject("delivery")["abandonmentConsent"].asBoolean)
    }
}
