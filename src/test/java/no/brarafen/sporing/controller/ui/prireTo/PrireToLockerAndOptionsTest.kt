package no.brarafen.sporing.controller.ui.prireTo

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import app.background.ParcelLockerCache
import app.background.ProfileService
import app.delivery.api.ParcelActions
import ble.sydatix.BleLockerWrapper
import ble.sydatix.SwipCallback
import com.sydatix.infinity.ble.sdk.communication.CommunicationManager
import com.sydatix.infinity.ble.sdk.locker.SydaTixLockerManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.services.SydaTixForegroundService
import no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdConfirmVerificationActivity
import no.brarafen.sporing.controller.ui.bankid.bankIdVerification.BankIdActivity
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.json.JSONObject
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
import testing.connectLocker
import testing.freshViewModelFactory
import testing.serverParcel
import testing.serverToken
import testing.goOnline
import testing.waitFor
import testing.waitForValue

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PrireToLockerAndOptionsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val lockerParcel = "370798765432109876"

    @After
    fun stopServer() = Server.stop()

    private fun fetch(parcelNumber: String): Parcel = runBlocking { ParcelActions.fetchParcelList(context, parcelNumber) }.single()

    private fun openPage(parcelNumber: String): PrireToActivity {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        AuthTokenPrefs.saveTokens(context, serverToken())
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        val intent = PrireToActivity.createIntent(context, ParcelData(fetch(parcelNumber), null), profile, "add_parcel")
        val activity = Robolectric.buildActivity(PrireToActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shows(activity: PrireToActivity, text: String) = ComposeTree.findOrNull(ComposeTree.of(activity), text) != null

    /** The nodes that show [text], in the order drawn. */
    private fun showing(activity: PrireToActivity, text: String): List<LayoutNode> =
        ArrayList<LayoutNode>().also { nodes -> ComposeTree.of(activity).walk { if (it.text == text) nodes += it } }

    /** Clicks the last node that shows [text] (the locker sheet also draws each step's buttons unwired, before the live step). */
    private fun clickLast(activity: PrireToActivity, text: String) =
        ComposeTree.click(showing(activity, text).lastOrNull() ?: throw AssertionError("No \"$text\" in:\n" + ComposeTree.dump(activity)))

    /**
     * Bluetooth on, online, and a fresh locker SDK bound through the locker service (the SDK
     * keeps its wrapper and manager in statics; each test starts its own).
     */
    private fun startLockerService() {
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf(context.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        goOnline(context)
        BleLockerWrapper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SydaTixLockerManager::class.java.getDeclaredField("sydaTixLockerManager").apply { isAccessible = true }.set(null, null)
        // The system would start the locker service and hand its binder to the app; here the test does.
        val intent = Intent(context, SydaTixForegroundService::class.java).putExtra("foreground_parcel_number", lockerParcel)
        val service = Robolectric.buildService(SydaTixForegroundService::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, SydaTixForegroundService::class.java), service.onBind(intent))
    }

    @Test
    fun theLockerSdkReportsToTheLatestCallerThatTookIt() {
        BleLockerWrapper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SydaTixLockerManager::class.java.getDeclaredField("sydaTixLockerManager").apply { isAccessible = true }.set(null, null)
        fun caller(errors: MutableList<Int>) = object : SwipCallback {
            override fun onCompartmentStatusChanged(deviceAddress: String?, compartmentID: Int, status: Int) {}
            override fun onConnectionStatusChanged(deviceAddress: String?, status: Int) {}
            override fun onProgress(progress: Int) {}
            override fun onTokenAvailable(jsonObject: JSONObject?) {}
            override fun onOpenCompartmentDetected(compartmentID: IntArray?) {}
            override fun onError(triggerOpenFailedCallback: Boolean, errorID: Int) { errors.add(errorID) }
        }
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        BleLockerWrapper.getInstance(context, caller(first), "first")
        val wrapper = BleLockerWrapper.getInstance(context, caller(second), "second")

        wrapper.disconnect()

        assertEquals(listOf<Int>(), first)
        assertEquals(listOf(-8), second)
    }

    @Test
    fun aLockerOpensFromTheParcelPageThroughToCollected() {
        startLockerService()
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        val activity = openPage(lockerParcel)
        val info = (fetch(lockerParcel).delivery as ParcelLockerDelivery).parcelLockerInfo!!
        val lockerUid = info.lockerId
        val compartment = info.compartmentId

        ComposeTree.click(activity, context.getString(R.string.button_open_hatch))

        // The test plays the locker: the SDK's radio layer reports what the locker does.
        val manager = SydaTixLockerManager::class.java.getDeclaredField("sydaTixLockerManager").apply { isAccessible = true }.get(null) as SydaTixLockerManager
        val radio = SydaTixLockerManager::class.java.getDeclaredField("communicationManager").apply { isAccessible = true }.get(manager) as CommunicationManager
        waitFor { manager.isConnectionInProgress }
        assertTrue("the app asks to connect to the locker", manager.isConnectionInProgress)
        // The locker advertises the locker service and its uid; the scan picks it out by the uid.
        connectLocker(radio, adapter, lockerUid)

        // Connected, the app fetches the parcel's locker token and the SDK authenticates with its challenge.
        val wrapper = SydaTixLockerManager.lockerCallback
        val authSent = wrapper.javaClass.getDeclaredField("authSent").apply { isAccessible = true }
        waitFor { authSent.getBoolean(wrapper) }
        val token = runBlocking { ParcelLockerCache.getParcelLockerToken(context, lockerParcel) }.getOrThrow().token
        val piece = JSONObject(token).getJSONArray("lockers").getJSONObject(0).getJSONObject("pieces").getJSONArray("pickup").getJSONObject(0)
        assertEquals(compartment.toLong(), piece.getLong("compartment_id"))
        radio.onAuthResponseAvailable(lockerUid, piece.getJSONArray("auth").getJSONObject(0).getString("response"))
        // The SDK sends the open token after its timer, the locker opens the compartment and the door is
        // closed again: the sheet asks the user to close the locker.
        val close = context.getString(R.string.closeParcelLocker)
        openAndClose(activity, radio, lockerUid, compartment)
        // Not opened after all: the user asks for the door again, and the locker opens it once more.
        clickLast(activity, context.getString(R.string.parcelLockerNotOpenAgain))
        openAndClose(activity, radio, lockerUid, compartment)
        // The locker hands over its receipt; the app reports the parcel collected.
        radio.onC2Available(lockerUid, "cmVjZWlwdA==")
        val collected = waitForValue { fetch(lockerParcel).takeIf { it.status == ParcelStatus.ARCHIVED } }
        assertNotNull("the server has the parcel collected", collected)
        assertTrue(collected!!.events.any { it.description == "Hentet i pakkeboks" })
        assertEquals(2, Server.records("opened", lockerParcel).size)
        assertEquals(1, Server.records("collected", lockerParcel).size)

        clickLast(activity, close)
        waitFor { !shows(activity, close) }
        assertTrue(ComposeTree.dump(activity), !shows(activity, close))
    }

    /** Plays the locker from the SDK's open timer to the door closed again, and waits for the sheet's door-closed step. */
    private fun openAndClose(activity: PrireToActivity, radio: CommunicationManager, lockerUid: String, compartment: Int) {
        val wrapper = SydaTixLockerManager.lockerCallback
        val awaitingOpen = wrapper.javaClass.getDeclaredField("awaitingOpen").apply { isAccessible = true }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700)); awaitingOpen.getBoolean(wrapper) }
        radio.onCompartmentStatusChanged(lockerUid, compartment, 1)
        val listener = SydaTixForegroundService::class.java.getDeclaredField("listener").apply { isAccessible = true }
        waitFor { listener.get(null)?.javaClass?.name?.contains("CompartmentCloseWaiter") == true }
        radio.onCompartmentStatusChanged(lockerUid, compartment, 0)
        // Besides the live step, the sheet draws every step unwired; the door-closed step's own buttons come second.
        val close = context.getString(R.string.closeParcelLocker)
        waitFor { showing(activity, close).size == 2 }
        assertEquals(ComposeTree.dump(activity), 2, showing(activity, close).size)
    }

    @Test
    fun aProblemReportedFromTheLockerHelpReachesTheServer() {
        startLockerService()
        val activity = openPage(lockerParcel)
        ComposeTree.click(activity, context.getString(R.string.button_open_hatch))

        // While the app connects, the user asks for help and tells customer service the locker does not answer.
        val help = context.getString(R.string.connecting_content_string)
        waitFor { showing(activity, help).size == 2 }
        // The connecting step names the locker it connects to.
        assertTrue(ComposeTree.dump(activity), shows(activity, context.getString(R.string.connecting_content_string_2, "Pakkeboks Storo Storsenter")))
        clickLast(activity, help)
        clickLast(activity, context.getString(R.string.locker_problem_string_12))
        clickLast(activity, context.getString(R.string.locker_problem_notify_customer_service_button))

        val report = waitForValue { Server.records("problem", lockerParcel).firstOrNull() }
        assertNotNull(ComposeTree.dump(activity), report)
        val body = report!!.getAsJsonObject("body")
        assertEquals("CONTACT_WITH_LOCKER", body.get("pakkeboksProblem").asString)
        assertEquals("14", body.get("doorNumber").asString)
    }

    @Test
    fun sharingPickUpAccessStoresTheShareAndSharesItsLink() {
        val activity = openPage(lockerParcel)

        ComposeTree.click(activity, context.getString(R.string.more_options))
        ComposeTree.click(activity, context.getString(R.string.share_package))
        ComposeTree.click(activity, context.getString(R.string.share_parcel_bottom_sheet_checkbox_text))
        ComposeTree.click(activity, context.getString(R.string.share_parcel_bottom_sheet_string_2))

        val chooser = waitForValue { shadowOf(activity).nextStartedActivity }
        assertNotNull("a share was started", chooser)
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val claim = Regex("claim=([0-9a-f-]+)").find(text)?.groupValues?.get(1)
        assertNotNull(text, claim)
        // The server knows the shared link: claiming the parcel with it is accepted.
        runBlocking { ParcelActions.claimPickUpAccess(context, lockerParcel, claim!!) }
        assertTrue(text, text.contains("https://tracking.example/"))
    }

    @Test
    fun deletingAParcelFromItsPageOpensTheHome() {
        val parcelNumber = "370755555555555555"
        val activity = openPage(parcelNumber)

        ComposeTree.click(activity, context.getString(R.string.more_options))
        ComposeTree.click(activity, context.getString(R.string.delete))
        // The dialog shows its buttons in capitals.
        clickLast(activity, context.getString(R.string.user_customizable_dalra_bex_ui_string).uppercase())

        val home = waitForValue { shadowOf(activity).nextStartedActivity }
        assertEquals(NavigationActivity::class.java.name, home?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDeliverToAPickUpPointOptionOpensTheHomeDeliverysRedirectLink() {
        val parcelNumber = "370721212121212121"
        val activity = openPage(parcelNumber)

        ComposeTree.click(activity, context.getString(R.string.deliver_to_pick_up_point_title))

        val option = serverParcel(parcelNumber).getAsJsonObject("delivery").getAsJsonArray("options").single().asJsonObject
        assertEquals("REDIRECT_TO_PIB", option["type"].asString)
        assertEquals(option["url"].asString, shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun theRecipientVerifiesWithBankIdFromTheParcelPageAndTheServerStoresIt() {
        val parcelNumber = "370725252525252525"
        val activity = openPage(parcelNumber)

        ComposeTree.click(activity, context.getString(R.string.critical_info_user_can_authenticate_with_bank_id_to_collect_without_id_button))
        val confirm = Robolectric.buildActivity(BankIdConfirmVerificationActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        ComposeTree.click(confirm, context.getString(R.string.bank_id_confirm_verification_string_3))
        val bankId = Robolectric.buildActivity(BankIdActivity::class.java, shadowOf(confirm).nextStartedActivityForResult.intent).setup()
        // The BankID app is opened at the session's launch link; back from it, the session's result is polled.
        waitFor { shadowOf(bankId.get()).nextStartedActivity?.action == Intent.ACTION_VIEW }
        bankId.pause().resume()
        waitFor { bankId.get().isFinishing }

        assertTrue(serverParcel(parcelNumber).getAsJsonObject("recipient")["bankidAuthenticated"].asBoolean)
    }
}
