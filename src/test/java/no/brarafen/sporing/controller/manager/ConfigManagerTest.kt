package no.brarafen.sporing.controller.manager

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.network.AuthToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Server

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun loggedInAppFetchesTheConfigFromTheServerAndKeepsIt() {
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, AuthToken("access", "refresh"))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        val appConfig = runBlocking { ConfigManager.getAppConfig(context) }.data!!

        assertEquals("5.14", appConfig.recommendedVersion.number)
        assertEquals(listOf(1L), appConfig.messages.map { it.id })
        assertEquals("5.14", AppConfigPrefs.readAppConfig(context)!!.recommendedVersion.number)
    }
}
