/*
 * Simulates an app update against the local test server and checks that the app then creates its
 * notification channels under the names expected from the server. Setup runs in a fixed order
 * before ACTION_MY_PACKAGE_REPLACED is sent to the app's own package. It resets the view model
 * factory, points the network client at the server, and saves a server-issued token. It then
 * reports an active validated Wi-Fi network through the connectivity shadow and starts the
 * manifest's providers. Channel creation is asynchronous, so the test polls the push preference
 * flag before it reads the two channels by id.
 */
package no.brarafen.sporing.controller.receiver

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import app.prefs.AuthTokenStore
import app.prefs.PushPreferences
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.freshViewModelFactory
import testing.startManifestProviders
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class PackageReplacedSyncTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun appUpdateSyncsThePushChannelsFromTheServer() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, serverToken())
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // A capability set marked validated is attached to the active network, alongside the
        // connected network info set above.
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        startManifestProviders(context)

        // setPackage limits the broadcast to this app, the way the system delivers this action
        // only to the replaced package.
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))

        val notifications = context.getSystemService(NotificationManager::class.java)
        waitFor { PushPreferences.instance.hasCreatedNotificationChannels(context) }
        assertTrue(PushPreferences.instance.hasCreatedNotificationChannels(context))
        assertEquals(
            listOf("Pakkeoppdateringer", "Du er nær en pakke som kan hentes"),
            listOf("PARCEL_UPDATES", "CLOSE_TO_PARCEL_TO_BE_PICKED_UP").map { notifications.getNotificationChannel(it).name }
        )
    }
}
