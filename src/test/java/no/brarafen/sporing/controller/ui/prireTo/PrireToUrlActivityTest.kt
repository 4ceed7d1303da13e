package no.brarafen.sporing.controller.ui.prireTo

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.configuration.RecommendedVersion
import no.brarafen.sporing.controller.model.configuration.RequiredVersion
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.prefs.AuthTokenStore
import app.prefs.PushPreferences
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.network.AuthToken
import no.brarafen.sporing.controller.network.NetworkClients
import org.junit.After
import org.junit.Assert.assertEquals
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
class PrireToUrlActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theNotificationIntentLooksTheParcelUpAndOpensTheParcelPage() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenStore.INSTANCE.saveTokens(context, AuthToken("access", "refresh", 3600))
        PushPreferences.instance.setPushInfoShown(context)
        AppConfigPrefs.writeToPreferences(context, AppConfig(RecommendedVersion("1", ""), RequiredVersion("1", "")))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        val intent = PrireToUrlActivity.createIntent(context, "370755555555555555")
        val activity = Robolectric.buildActivity(PrireToUrlActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PrireToActivity::class.java.name, next?.component?.className)
    }
}
