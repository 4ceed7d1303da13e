/*
 * Each test opens a parcel's ParcelDetailActivity from the list with openDetailsFromViewsList or
 * openSentDetails, acts on the screen, and then checks either the UI or the parcel as the local
 * Server now stores it, read with serverParcel, serverGet or glow. The locker tests use reflection
 * on the locker SDK's static singletons: they clear them first, and later read the manager's
 * CommunicationManager so the test can feed in the locker's radio events in order. The
 * small-parcel test creates its own paid order by posting straight to the server with OkHttp
 * before it opens the send list.
 */
package no.brarafen.sporing.controller.activity

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonParser
import com.sydatix.infinity.ble.sdk.BLELockerCallback
import com.sydatix.infinity.ble.sdk.BLELockerWrapper
import com.sydatix.infinity.ble.sdk.communication.CommunicationManager
import com.sydatix.infinity.ble.sdk.locker.SydaTixLockerManager
import java.time.Duration
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexTermsBottomSheet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.rows
import testing.serverGet
import testing.serverParcel
import testing.connectLocker
import testing.signedInOnline
import testing.texts
import testing.waitFor
import testing.openDetailsFromViewsList
import testing.waitForValue

/** The Views parcel details opened from the parcel list: the Glow flex, the pick-up reminder notice, the pick-up point map, the parcel locker and a sent parcel's QR or label code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ViewsParcelDetailsTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theGlowParcelsDetailsStoreAndRemoveTheFlexOnTheServer() {
        val details = openDetailsFromViewsList("Møbelhuset")
        // The order button is polled until it is shown, because it appears only after the Glow
        // data has loaded; !! fails the test otherwise.
        waitForValue { details.findViewById<TextView>(R.id.order_outsie_door_button)?.takeIf { it.isShown } }!!.performClick()
        val sheet = waitForValue { details.supportFragmentManager.findFragmentByTag(GlowOrderFlexBottomSheet.TAG)?.view }!!
        // Tapping the terms text opens GlowOrderFlexTermsBottomSheet, and the test only waits
        // until it has a view before going back to the first sheet.
        sheet.findViewById<TextView>(R.id.glow_terms_and_services_text).performClick()
        waitForValue { (details.supportFragmentManager.findFragmentByTag(GlowOrderFlexTermsBottomSheet.TAG) as? DialogFragment)?.view }!!
        // Position 1 with id 1 picks the second place option, which the server then stores as the
        // flex text checked below.
        sheet.findViewById<ListView>(R.id.option_listview).performItemClick(null, 1, 1)
        sheet.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        sheet.findViewById<TextView>(R.id.order_outside_door_button_order).performClick()
        // The order reaches the server asynchronously, so the test polls the consignment until
        // flexDeliveryOrdered is true.
        waitFor { glow().get("flexDeliveryOrdered").asBoolean }

        assertEquals("I garasjen", glow().getAsJsonObject("flex").get("text").asString)

        // The cancel button only shows once the screen has picked up the order, and its click
        // opens an AlertDialog whose positive button confirms the removal.
        waitForValue { details.findViewById<TextView>(R.id.cancel_flex_delivery_button)?.takeIf { it.isShown } }!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !glow().get("flexDeliveryOrdered").asBoolean }

        // After the removal, flex is stored as JSON null, not left out of the object.
        assertTrue(glow().get("flex").isJsonNull)
    }

    @Test
    fun thePickUpRemindersNoticeOpensTheParcelsDetails() {
        // Opening this parcel's details leaves a pick-up reminder alarm scheduled, and the test
        // keeps only the application to follow that reminder.
        val context = openDetailsFromViewsList("Nettbutikken AS").application
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = waitForValue { alarms.scheduledAlarms.firstOrNull() }!!
        // The alarm's PendingIntent is fired directly instead of waiting for its time, and idling
        // lets the receiver post its notification.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // single requires exactly one notification to have been posted.
        val notice = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        notice.contentIntent.send()
        // Tapping the notice starts the details through the application, so the intent is taken
        // from the application's shadow.
        val details = Robolectric.buildActivity(ParcelDetailActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        waitFor { details.findViewById<TextView>(R.id.pickupcode_textview).text == "4711" }

        assertEquals(details.getString(R.string.collectable), details.bindingContent.parcelHeaderItem.subtitleTextview.text.toString())
        // A null latest dialog means opening the details from the notice showed no dialog on top.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun thePickUpPointOpensFromTheMapMarker() {
        val details = openDetailsFromViewsList("Nettbutikken AS")
        var map: GoogleMap? = null
        (details.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        val marker = waitForValue { map?.markers?.lastOrNull() }!!
        // Clicking the marker starts ParcelPickupPointActivity, which the test builds from the
        // recorded intent.
        map!!.clickMarker(marker)
        val point = Robolectric.buildActivity(ParcelPickupPointActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()

        assertEquals("Post i Butikk Kiwi Grünerløkka", point.findViewById<TextView>(R.id.pickup_point_title_textview).text.toString())
    }

    @Test
    fun aHomeDeliveryParcelsDetailsShowOnlyItsChangeOfDateWhichOpensItsLink() {
        val details = openDetailsFromViewsList("Hagesenteret")
        // Only a shown link counts, since the view exists in the layout whether or not the parcel
        // offers a date change.
        val link = waitForValue { details.findViewById<TextView>(R.id.change_date_home_delivery_link).takeIf { it.isShown } }!!

        assertEquals(details.getString(R.string.parcel_detail_content_change_date_home_delivery_link), link.text.toString())
        // Neither the order link nor the order card may be shown, so a home delivery parcel offers
        // nothing but the date change.
        assertFalse(details.findViewById<TextView>(R.id.order_home_delivery_link).isShown || details.bindingContent.orderHomeDeliveryCard.isShown)
        assertTrue(details.bindingContent.expectedDeliveryTextview.let { it.isShown && it.text.isNotBlank() })
        link.performClick()
        // The click starts a view intent whose data is the server's change-date link for this
        // parcel.
        assertEquals("https://delivery.example/endre/70777777777777777", shadowOf(details).nextStartedActivity.dataString)
    }

    @Test
    fun aHomeDeliveryParcelsDeliveryOptionsMenuCancelsTheHomeDeliveryThroughItsLink() {
        val details = openDetailsFromViewsList("Electronics Outlet")
        waitForValue { details.findViewById<TextView>(R.id.delivery_options_link).takeIf { it.isShown } }!!.performClick()
        // list searches the view tree depth first and returns the first ListView found, since the
        // popup's menu list is nested in its content view.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val menu = list(shadowOf(details.application).latestPopupWindow.contentView)!!
        // The cancel entry is located by its MenuItem title instead of by its position, and single
        // fails if none or several match.
        val cancel = (0 until menu.adapter.count).single { (menu.adapter.getItem(it) as MenuItem).title == details.getString(R.string.cancel_home_delivery) }
        menu.performItemClick(null, cancel, menu.adapter.getItemId(cancel))

        // Option 0 of the stored parcel has to be the cancel option, and its url is what the click
        // must have opened.
        val option = serverParcel("370723232323232323").getAsJsonObject("delivery").getAsJsonArray("options")[0].asJsonObject
        assertEquals("CANCEL_HOME_DELIVERY", option["type"].asString)
        assertEquals(option["url"].asString, shadowOf(details).nextStartedActivity.dataString)
    }

    @Test
    fun aGlsParcelsDetailsOpenItsRedirectToAGlsPickUpPoint() {
        val details = openDetailsFromViewsList("Fashion Webshop GmbH")
        waitForValue { details.findViewById<TextView>(R.id.redirect_to_gls_pib_link).takeIf { it.isShown } }!!.performClick()

        // single requires the parcel to have exactly one delivery option, the redirect, and the
        // click must open its url.
        val option = serverParcel("370724242424242424").getAsJsonObject("delivery").getAsJsonArray("options").single().asJsonObject
        assertEquals("GLS_REDIRECT_TO_PIB", option["type"].asString)
        assertEquals(option["url"].asString, shadowOf(details).nextStartedActivity.dataString)
    }

    @Test
    fun aLockerParcelsDetailsOpenTheLockerAndTheParcelIsCollected() {
        val context = RuntimeEnvironment.getApplication()
        // Location and Bluetooth permissions, an enabled adapter and enabled location are granted
        // first, so the details can enable the open-locker button.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter.also { shadowOf(it).setEnabled(true) }
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The locker SDK keeps its wrapper and manager in statics; the test starts its own.
        BLELockerWrapper::class.java.getDeclaredField("bleLockerWrapper").apply { isAccessible = true }.set(null, null)
        SydaTixLockerManager::class.java.getDeclaredField("sydaTixLockerManager").apply { isAccessible = true }.set(null, null)
        val details = openDetailsFromViewsList("Joggesko")
        // The button is awaited until it is both shown and enabled, because clicking it before the
        // checks above pass would not start the sheet.
        waitForValue { details.findViewById<Button>(R.id.btn_open_swip_box)?.takeIf { it.isShown && it.isEnabled } }!!.performClick()
        val sheet = waitForValue { details.supportFragmentManager.findFragmentByTag("SydaTixBottomSheet")?.view?.takeIf { it.isShown } }!!
        val state = sheet.findViewById<TextView>(R.id.swipBoksLoadingText)

        // The test plays the locker: the SDK's radio layer reports what the locker does.
        val manager = SydaTixLockerManager::class.java.getDeclaredField("sydaTixLockerManager").apply { isAccessible = true }.get(null) as SydaTixLockerManager
        val radio = SydaTixLockerManager::class.java.getDeclaredField("communicationManager").apply { isAccessible = true }.get(manager) as CommunicationManager
        // Each poll runs 100 ms of looper time, and the wait ends once the manager reports a
        // connection in progress, which the radio events below need.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); manager.isConnectionInProgress }
        // The locker data is a JSON string inside the endpoint's payload, which org.json parses;
        // the first locker gives the uid and its first pickup piece gives the auth response and
        // compartment id.
        val locker = JSONObject(serverGet("pakkeboks/370798765432109876").asJsonObject["payload"].asString).getJSONArray("lockers").getJSONObject(0)
        val uid = locker.getString("uid")
        val piece = locker.getJSONObject("pieces").getJSONArray("pickup").getJSONObject(0)
        connectLocker(radio, adapter, uid)
        // Clicking the open-and-send-feedback button is what makes the SDK ask for the challenge
        // answered on the next line.
        waitForValue { sheet.findViewById<Button>(R.id.btn_open_swip_box_and_send_feedback).takeIf { it.isShown } }!!.performClick()
        // The locker answers the SDK's challenge; the SDK sends the open token after its timer and the door opens, then closes.
        radio.onAuthResponseAvailable(uid, piece.getJSONArray("auth").getJSONObject(0).getString("response"))
        // 1.7 s of looper time is what the test lets pass for the SDK's timer before the door is
        // reported open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700))
        // State 1 reports the compartment open and state 0 closed, and each is sent only after the
        // screen has shown the state before it.
        radio.onCompartmentStatusChanged(uid, piece.getInt("compartment_id"), 1)
        waitFor { state.text.toString() == context.getString(R.string.compartment_open_swip) }
        assertEquals(context.getString(R.string.compartment_open_swip), state.text.toString())
        radio.onCompartmentStatusChanged(uid, piece.getInt("compartment_id"), 0)
        // The closed title is polled in 100 ms looper steps, and the view is kept so its text can
        // be checked at the end.
        val closed = waitForValue { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); sheet.findViewById<TextView>(R.id.swip_box_compartment_close_title)?.takeIf { it.isShown } }
        // The locker hands over its receipt; the app reports the parcel collected.
        radio.onC2Available(uid, "cmVjZWlwdA==")
        // The parcel turns ARCHIVED on the server only after the receipt is handed over, so the
        // test waits for that status.
        waitFor { serverParcel("370798765432109876")["status"].asString == "ARCHIVED" }

        assertEquals(context.getString(R.string.hatch_closed_title), closed?.text.toString())
        assertEquals("ARCHIVED", serverParcel("370798765432109876")["status"].asString)
    }

    @Test
    fun theLockerSdkReportsToTheLatestScreenThatTookIt() {
        val context = RuntimeEnvironment.getApplication()
        BLELockerWrapper::class.java.getDeclaredField("bleLockerWrapper").apply { isAccessible = true }.set(null, null)
        SydaTixLockerManager::class.java.getDeclaredField("sydaTixLockerManager").apply { isAccessible = true }.set(null, null)
        // screen builds a callback that ignores every event except errors, whose codes it adds to
        // the given list.
        fun screen(errors: MutableList<Int>) = object : BLELockerCallback {
            override fun onConnectionStatusChanged(uid: String, status: Int) {}
            override fun onCompartmentStatusChanged(uid: String, newState: Int, compartmentId: Int) {}
            override fun onDataAvailable(token: JSONObject) {}
            override fun onOpenCompartmentDetected(ids: IntArray) {}
            override fun onFirmwareUpdateInProgress(percentage: Int) {}
            override fun onError(isHardwareError: Boolean, errorCode: Int) { errors.add(errorCode) }
        }
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        BLELockerWrapper.getInstance(context, screen(first), "first")
        val wrapper = BLELockerWrapper.getInstance(context, screen(second), "second")
        // Anything the first callback received while the second screen took over is cleared, so
        // only what disconnect causes is counted.
        first.clear()

        // disconnect is called on the wrapper returned to the second caller, and only the second
        // callback should see its single error.
        wrapper.disconnect()

        assertEquals(listOf<Int>(), first)
        assertEquals(1, second.size)
    }

    @Test
    fun aSentParcelsDetailsShowItsHandInQrCode() {
        val details = openSentDetails("Nettbutikken AS")
        // The QR layout is filled in after the parcel loads, so the test waits for it to be shown
        // before asserting.
        waitFor { details.bindingContent.showQrLayout.isShown }
        assertTrue(details.bindingContent.showQrLayout.isShown)
    }

    @Test
    fun aSmallSentParcelsDetailsShowItsLabelCode() {
        // A small parcel to Per in Bergen, ordered and paid as the send screens do
        val order = """{"weightRange":"0-5","size":{"sizeGroup":"SMALL"},"orderType":"WITHOUTPICKUP","sender":{"name":"Kari Nordmann","postalCode":"0555"},"receiver":{"name":"Per Hansen","postalCode":"5003","address":"Bryggen 2","city":"BERGEN"}}"""
        // initiate-order answers with a transactionId; marking it paid before finish-order lets
        // the server accept the order, so the parcel appears in the send list.
        val transactionId = JsonParser.parseString(post("mobile-order/send-package/initiate-order", order)).asJsonObject["transactionId"].asString
        Server.markPaid(transactionId)
        post("mobile-order/send-package/finish-order", """{"transactionId":"$transactionId"}""")

        val details = openSentDetails("Per Hansen")
        // The small-parcel code layout shows once the details have loaded this parcel, so the test
        // waits for it.
        waitFor { details.findViewById<View>(R.id.norgespakke_liten_code_layout).isShown }
        assertTrue(details.findViewById<View>(R.id.norgespakke_liten_code_layout).isShown)
    }

    /** Signs in, opens the Views parcel list and taps the outgoing row of the parcel to [recipient]. */
    private fun openSentDetails(recipient: String): ParcelDetailActivity {
        signedInOnline()
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Rows are read from the send page, not the receive page, and the row picked is the first
        // one whose texts include the recipient.
        waitForValue { rows(navigation.findViewById(R.id.send_page)).firstOrNull { recipient in texts(it.itemView) } }!!.itemView.performClick()
        // The row click starts the details for result, and Robolectric only records that intent,
        // so the test builds the activity from it.
        return Robolectric.buildActivity(ParcelDetailActivity::class.java, shadowOf(navigation).nextStartedActivityForResult.intent).setup().get()
    }

    /**
     * The request goes to the URL that Server.start() returns, and the body text comes back
     * whatever the HTTP status is.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(Server.start() + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /** Signs in, opens the Views parcel list and taps the row of the parcel from this sender. */
    private fun glow() = serverGet("glow-delivery/consignment/70755555555555555").asJsonObject
}
