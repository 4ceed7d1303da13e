package app.entry

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ComposeTree
import app.controller.ControllerActivity
import app.delivery.api.ParcelActions
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.services.SydaTixForegroundService
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.network.NetworkClients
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

/** Hosts the controller the way the parcel page does: added in onCreate, its UI set as content. */
class OpenParcelLockerHostActivity : ControllerActivity() {
    lateinit var controller: OpenParcelLockerActivityController

    override fun onCreate(savedInstanceState: Bundle?) {
        controller = addController(OpenParcelLockerActivityController(this))
        super.onCreate(savedInstanceState)
        setContent { controller.OpenParcelLockerUI {} }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenParcelLockerActivityControllerTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun aParcelInALockerOpensTheSheetOnTheOpenFlow() {
        NetworkClients.baseUrl = Server.start()
        freshViewModelFactory()
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf(application.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        val parcel = runBlocking { ParcelActions.fetchParcelList(application, "370798765432109876") }.single()
        // The system would start the locker service and hand its binder to the app; here the test does.
        val intent = Intent(application, SydaTixForegroundService::class.java).putExtra("foreground_parcel_number", parcel.parcelNumber)
        val service = Robolectric.buildService(SydaTixForegroundService::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, SydaTixForegroundService::class.java), service.onBind(intent)
        )
        val activity = Robolectric.buildActivity(OpenParcelLockerHostActivity::class.java).setup().get()

        activity.controller.onParcelReceived(parcel)
        // The parcel page skips its refresh on resume while the controller reports the flow busy.
        waitFor { activity.controller.isBusy }
        assertTrue(activity.controller.isBusy)

        // The sheet opens on the open flow; with no network here it stops at the network step.
        val title = application.getString(R.string.network_disabled_title)
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), title) != null }
        assertTrue(ComposeTree.dump(activity), title in ComposeTree.texts(ComposeTree.of(activity)))
    }
}
