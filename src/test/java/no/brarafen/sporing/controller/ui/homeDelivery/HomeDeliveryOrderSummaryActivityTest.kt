package no.brarafen.sporing.controller.ui.homeDelivery

import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.background.ProfileService
import app.delivery.api.ParcelActions
import app.parcel.controller.HomeDeliveryActions
import app.parcel.ui.PrireToData
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.ParcelData
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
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
import testing.freshViewModelFactory
import testing.waitForValue
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeDeliveryOrderSummaryActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun orderingHomeDeliveryOpensTheSummaryWithTheServersDeliveryInfo() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        goOnline(context)
        val parcel = runBlocking { ParcelActions.fetchParcelList(context, "370755555555555555") }.first()
        val profile = runBlocking { ProfileService.getProfile(context) }.getOrThrow()
        val controller = Robolectric.buildActivity(BaseActivity::class.java).create()
        val actions = HomeDeliveryActions(controller.get(), { _: Boolean -> }, { _: Any? -> }, {})
        controller.start().resume()

        actions.orderHomeDelivery(PrireToData(ParcelData(parcel, null), profile, null, null))
        val host = shadowOf(controller.get())
        val intent = waitForValue { host.nextStartedActivityForResult }
        assertNotNull(intent)

        val summary = Robolectric.buildActivity(HomeDeliveryOrderSummaryActivity::class.java, intent!!.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ComposeTree.texts(ComposeTree.of(summary))
        assertTrue(ComposeTree.dump(summary), texts.any { "Markveien 12, 0555 OSLO" in it } && texts.any { "17:00-21:00" in it })
    }
}
